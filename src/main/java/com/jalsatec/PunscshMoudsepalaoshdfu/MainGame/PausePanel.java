/*
 * Builds the pause screen: a backdrop colored black, a panel image, and three buttons (list,
 * restart and resume) placed at Layout's left, middle and right positions. The constructor builds
 * everything and then hides it. show and hide toggle all five parts together through setVisible.
 * Unlike FailPanel there is no input lock or timed delay, so the buttons react as soon as show
 * runs. Only the list button hides the panel itself; restart and resume call straight into the
 * scene.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.ColorUtility;

public class PausePanel
{
	org.anddev.andengine.d.b.c background;
	org.anddev.andengine.d.e.d resumeButton;
	org.anddev.andengine.d.e.d restartButton;
	org.anddev.andengine.d.e.d listButton;
	
	org.anddev.andengine.d.e.d imageSprite;
	
	MainGameScene scene;
	
	public PausePanel(MainGameScene pScene)
	{
		scene = pScene;
		
		build();
	
		hide();
	}
	
	void build()
	{
		background = new PauseBackground(this, 0, 0, ScreenSize.screenWidth, ScreenSize.screenHeight);
		
		// The backdrop and the three buttons get both the layer add and the scene.scene.a(...,
		// layer) call; the image sprite gets only the layer add.
		scene.scene.a(ThemeSkin.MenuBack.ordinal()).b(background);
		scene.scene.a(background, ThemeSkin.MenuBack.ordinal());
		ColorUtility.applyNamedColor(background, ColorPreset.Black);
		background.d(0.5f);
		
		imageSprite = new org.anddev.andengine.d.e.d(Layout.panelX, Layout.panelY, scene.textures.getRegion(TextureName.PanelPause_Img.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(imageSprite);
		
		listButton = new PauseListButton(this, Layout.leftButtonX, Layout.buttonY, scene.textures.getRegion(TextureName.PanelPause_List.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(listButton);
		scene.scene.a(listButton, ThemeSkin.MenuToy.ordinal());
		
		restartButton = new PauseRestartButton(this, Layout.middleButtonX, Layout.buttonY, scene.textures.getRegion(TextureName.PanelPause_Restart.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(restartButton);
		scene.scene.a(restartButton, ThemeSkin.MenuToy.ordinal());
		
		resumeButton = new PauseResumeButton(this, Layout.rightButtonX, Layout.buttonY, scene.textures.getRegion(TextureName.PanelPause_Resume.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(resumeButton);
		scene.scene.a(resumeButton, ThemeSkin.MenuToy.ordinal());
	}
	
	void setVisible(boolean visible)
	{
		BlendHelper.setExclusiveVisible(background, visible);
		imageSprite.a(visible);
		BlendHelper.setExclusiveVisible(listButton, visible);
		BlendHelper.setExclusiveVisible(restartButton, visible);
		BlendHelper.setExclusiveVisible(resumeButton, visible);
	}
	
	public void hide()
	{
		setVisible(false);
	}
	
	public void show()
	{
		setVisible(true);
	
	}

}
