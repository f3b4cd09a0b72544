/*
 * Builds and shows the screen that appears when a level is failed: a backdrop colored black, a
 * panel image and two buttons, list and restart. showFail plays the fail sound, shows everything
 * with d(0.5f) on both buttons, and turns inputEnabled off. It also queues a timed action with a
 * delay of 1.0f. FailShowCallback then turns input back on and calls d(1f) on the buttons. The
 * buttons read inputEnabled through their panel reference, so presses inside that window do
 * nothing.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.ColorUtility;

public class FailPanel
{
	MainGameScene scene;
	org.anddev.andengine.d.b.c background;
	org.anddev.andengine.d.e.d listButton, restartButton, imageSprite;
	
	/**
	 * Starts false, is shared with both buttons and FailShowCallback, and stays false from
	 * showFail until the callback fires.
	 */
	boolean inputEnabled;
	
	public FailPanel(MainGameScene pScene)
	{
		scene = pScene;
	
		build();
		
		// Built hidden, so nothing shows until showFail.
		hide();
	
	}
	
	void build()
	{
		background = new FailBackground(this, 0, 0, ScreenSize.screenWidth, ScreenSize.screenHeight);
		scene.scene.a(ThemeSkin.MenuBack.ordinal()).b(background);
		scene.scene.a(background, ThemeSkin.MenuBack.ordinal());
		ColorUtility.applyNamedColor(background, ColorPreset.Black);
		background.d(0.5f);
		
		imageSprite = new org.anddev.andengine.d.e.d(Layout.panelX, Layout.panelY, scene.textures.getRegion(TextureName.PanelOver_Img.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(imageSprite);
		
		listButton = new FailListButton(this, Layout.leftButtonX, Layout.buttonY, scene.textures.getRegion(TextureName.PanelOver_List.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(listButton);
		scene.scene.a(listButton, ThemeSkin.MenuToy.ordinal());
		BlendHelper.setNormalBlend(listButton);
		restartButton = new FailRestartButton(this, Layout.rightButtonX, Layout.buttonY, scene.textures.getRegion(TextureName.PanelOver_Restart.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(restartButton);
		scene.scene.a(restartButton, ThemeSkin.MenuToy.ordinal());
		BlendHelper.setNormalBlend(restartButton);
	
	}
	
	void setVisible(boolean visible)
	{
		BlendHelper.setExclusiveVisible(background, visible);
		imageSprite.a(visible);
		BlendHelper.setExclusiveVisible(listButton, visible);
		BlendHelper.setExclusiveVisible(restartButton, visible);
	}
	
	public void hide()
	{
		setVisible(false);
	}
	
	public void showFail()
	{
		scene.playEffect(SoundEffect.Fail);
		
		inputEnabled = false;
		
		//set buttons visible later
		listButton.d(0.5f);
		restartButton.d(0.5f);
		
		setVisible(true);
		
		// Input stays locked and the buttons keep their 0.5 setting until this queued action runs.
		scene.actionQueue.addTimedAction(1.0f, new FailShowCallback(this));
	}

}
