/*
 * Holds no state, and its constructor does nothing.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public class EmptyHolder
{
	public EmptyHolder()
	{
		
	}
}
