/*
 * Enemy kinds in a fixed order. fromOrdinal maps an int back to its constant and returns null for
 * any value outside 0 to 7, such as 8 or -1, so reordering the constants changes what each int
 * means.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

/**
 * Monster kinds; MonsterPool matches them by name().
 */
public enum MouseKind
{
	Mouse,
	ObliqueMouse,
	Hedgehog,
	Mole,
	SpeedMouse,
	FatMouse,
	FlyingSquirrel,
	Squirrel,
	;
	
	public static MouseKind fromOrdinal(int ordinal)
	{
		MouseKind[] list=MouseKind.values();
		for(int i=0;i<list.length;i++)
		{
			if(list[i].ordinal()==ordinal)
			{
				return list[i];
			}
		}
		return null;
	}
}
