/*
 * Fixed screen positions for a panel and for three buttons that share one row at y 465.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public class Layout
{
	public static float panelX=78;
	public static float panelY=135;
	public static float leftButtonX=84;
	public static float middleButtonX=182;
	public static float rightButtonX=280;
	public static float buttonY=465;
}
