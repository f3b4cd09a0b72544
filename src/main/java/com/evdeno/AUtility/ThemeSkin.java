/*
 * Declares eighteen skin constants in pairs, with no fields or methods.
 */
package com.evdeno.AUtility;

public enum ThemeSkin {
	Back, BackEffect, 
	Toy, ToyEffect,
	Toy2, ToyEffect2,
	Toy3, ToyEffect3,
	ToolBack, ToolToy,
	ToolBack2, ToolToy2,
	MenuBack, MenuToy,
	DialogBack, DialogToy,
	TopBack, TopToy
	

}
