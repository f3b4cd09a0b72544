/*
 * Lists six text size choices as plain constants with no values.
 */
package com.evdeno.AUtility;

public enum TextSize{
	Small, Medium, Big, LED_Medium, 
	Nomal_Small,
	Nomal_Medium
}
