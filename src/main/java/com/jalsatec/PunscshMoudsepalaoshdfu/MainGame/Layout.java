package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

/**
 * Shared layout positions in scene pixels.
 */
public class Layout
{
	public static float layoutA=78;
	public static float layoutB=135;
	public static float layoutC=84;
	public static float layoutD=182;
	public static float layoutE=280;
	public static float layoutF=465;
}
