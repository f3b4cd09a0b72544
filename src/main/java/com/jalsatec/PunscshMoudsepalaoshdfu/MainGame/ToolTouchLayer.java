/*
 * Registers one full-screen BackArea, sized from ScreenSize, with the ToolBack ordinal, so presses
 * inside it are forwarded to the scene's touchTool.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;

public class ToolTouchLayer
{

	org.anddev.andengine.d.b.c backArea;
	MainGameScene scene;
	public ToolTouchLayer(MainGameScene pScene)
	{
		scene=pScene;
		initArea();
	}
	
	void initArea()
	{
		backArea=new BackArea(
				this, 
				0, 
				0, 
				ScreenSize.screenWidth, 
				ScreenSize.screenHeight);
		scene.scene.a(backArea, ThemeSkin.ToolBack.ordinal());
	}

}
