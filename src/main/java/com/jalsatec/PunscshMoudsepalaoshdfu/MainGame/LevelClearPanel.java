/*
 * Runs the level-clear overlay: a dimmed full-screen background, a panel image, three star sprites
 * and three buttons, all built once in the constructor. A caller uses show to reveal the panel
 * with its buttons dimmed and locked, then showStars to set how many stars to award, then calls
 * animateStars once per frame. Each awarded star flies in over its own 20-frame window, and the
 * buttons are unlocked when frame reaches totalFrames. reset hides everything and parks frame at
 * totalFrames so animateStars stays idle.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.ColorUtility;

public class LevelClearPanel {

	/**
	 * Calling reset after createSprites leaves every sprite hidden and frame at totalFrames, so
	 * animateStars does nothing until showStars runs.
	 */
	public LevelClearPanel(MainGameScene game) {
		this.game = game;
		createSprites();
		reset();
	}

	MainGameScene game;
	org.anddev.andengine.d.b.c backgroundSprite;
	org.anddev.andengine.d.e.d clearImage;
	org.anddev.andengine.d.e.d listButton, restartButton, nextLevelButton;

	
	/**
	 * Panel position is read from Layout when the object is built, and all star coordinates below
	 * are derived from it.
	 */
	float panelX = Layout.panelX, panelY = Layout.panelY;
	org.anddev.andengine.d.e.d star1, star2, star3;
	
	// each star flies in from its start point to its end point on the panel
	float star1StartX = panelX + 64.f - 80.f, star1EndX = panelX + 64.0f,
		 star1StartY = panelY + 128.f - 100.f, star1EndY = panelY + 128.f;
	
	/**
	 * Star 2 starts 50 left of and 100 above its end point; star 3 starts 80 to the right, so the
	 * outer stars come in from opposite sides.
	 */
	float star2StartX = panelX + 134.f - 50.f, star2EndX = panelX + 134.f,
		 star2StartY = panelY + 111.f - 100.f, star2EndY = panelY + 111.f;
	
	float star3StartX = panelX + 204.f + 80.f, star3EndX = panelX + 204.f,
		 star3StartY = panelY + 128.f - 100.f, star3EndY = panelY + 128.f;
	
	/**
	 * Each star gets 20 frames, and the 0.05 step per frame makes the ratio reach exactly 1.0 on
	 * the last frame of its window.
	 */
	int firstStarFrame = 20, secondStarFrame = 40, thirdStarFrame = 60;
	int totalFrames = thirdStarFrame;
	int frame = totalFrames;
	int starCount;
	
	/**
	 * Stars are built at their end points; showStars moves them to their start points before each
	 * animation.
	 */
	void createSprites() {
		backgroundSprite = new ClearBackground(this,
				0.0f, 0.0f, ScreenSize.screenWidth, ScreenSize.screenHeight);
		game.scene.a(ThemeSkin.MenuBack.ordinal()).b(backgroundSprite);
		game.scene.a(backgroundSprite, ThemeSkin.MenuBack.ordinal());
		ColorUtility.applyNamedColor(backgroundSprite, ColorPreset.Black);
		backgroundSprite.d(0.5f);
	
		clearImage = new org.anddev.andengine.d.e.d(panelX, panelY, game.textures.getRegion(TextureName.PanelClear_Img.name()));
		game.scene.a(ThemeSkin.MenuToy.ordinal()).b(clearImage);
		
		{
			float x, y;
			
			x = star1EndX; y = star1EndY;
			star1 = new org.anddev.andengine.d.e.d(x, y, game.textures.getRegion(TextureName.PanelClear_Star.name()));
			game.scene.a(ThemeSkin.MenuToy.ordinal()).b(star1);
			
			x = star2EndX; y = star2EndY;
			star2 = new org.anddev.andengine.d.e.d(x, y, game.textures.getRegion(TextureName.PanelClear_Star.name()));
			game.scene.a(ThemeSkin.MenuToy.ordinal()).b(star2);
			
			x = star3EndX; y = star3EndY;
			star3 = new org.anddev.andengine.d.e.d(x, y, game.textures.getRegion(TextureName.PanelClear_Star.name()));
			game.scene.a(ThemeSkin.MenuToy.ordinal()).b(star3);
		}

		listButton = new ClearListButton(this,
				Layout.leftButtonX, Layout.buttonY, game.textures.getRegion(TextureName.PanelClear_List.name()));
		game.scene.a(ThemeSkin.MenuToy.ordinal()).b(listButton);
		game.scene.a(listButton, ThemeSkin.MenuToy.ordinal());
		BlendHelper.setNormalBlend(listButton);
		
		restartButton = new ClearRestartButton(this,
				Layout.middleButtonX, Layout.buttonY, game.textures.getRegion(TextureName.PanelClear_Restart.name()));
		game.scene.a(ThemeSkin.MenuToy.ordinal()).b(restartButton);
		game.scene.a(restartButton, ThemeSkin.MenuToy.ordinal());
		BlendHelper.setNormalBlend(restartButton);
		
		nextLevelButton = new ClearNextLevelButton(this,
				Layout.rightButtonX, Layout.buttonY, game.textures.getRegion(TextureName.PanelClear_NextLevel.name()));
		game.scene.a(ThemeSkin.MenuToy.ordinal()).b(nextLevelButton);
		game.scene.a(nextLevelButton, ThemeSkin.MenuToy.ordinal());
		BlendHelper.setNormalBlend(nextLevelButton);
	}

	/**
	 * Passing 2.0f to c matches the 2.0f - ratio used at ratio 0, so the first animated frame
	 * continues smoothly from here.
	 */
	public void showStars(int stars) {
		
		this.starCount = stars;
		star1.a(false);
		star1.a(star1StartX, star1StartY);
		star1.c(2.0f);
		star2.a(false);
		star2.a(star2StartX, star2StartY);
		star2.c(2.0f);
		star3.a(false);
		star3.a(star3StartX, star3StartY);
		star3.c(2.0f);
		
		frame = 0; // trigger start
	}

	/**
	 * Stars are only hidden here; showing is left to animateStars so that stars that are not
	 * awarded stay hidden.
	 */
	void setVisible(boolean v) {
		BlendHelper.setExclusiveVisible(backgroundSprite, v);
		clearImage.a(v);
		BlendHelper.setExclusiveVisible(listButton, v);
		BlendHelper.setExclusiveVisible(restartButton, v);
		BlendHelper.setExclusiveVisible(nextLevelButton, v);
		
		if(!v){
			star1.a(v);
			star2.a(v);
			star3.a(v);
		}
	}
	
	public void reset() {
		frame = totalFrames;
		setVisible(false);
	}
	
	/**
	 * Buttons stay at 0.5f and buttonsEnabled stays false until enableButtons runs at the end of
	 * the star animation.
	 */
	public void show() {
		buttonsEnabled = false;
		listButton.d(0.5f);
		restartButton.d(0.5f);
		nextLevelButton.d(0.5f);
		setVisible(true);
	}

	/**
	 * After reset frame is 60, so one call bumps it to 61 and every later call returns at once.
	 * After showStars, calls 1 to 60 step through the three star windows.
	 */
	public void animateStars () {
		
		if(frame > totalFrames) return;
		frame++;
		
		if(starCount >= 1 && frame > 0 && frame <= firstStarFrame) {
			star1.a(true);

			float x, y;
			// Example: at frame 10, ratio is 0.5, so star 1 sits at panelX + 24, panelY + 78,
			// halfway between its start and end, and c gets 1.5f.
			float ratio = frame * 0.05f;
			x = star1StartX + (star1EndX - star1StartX) * ratio;
			y = star1StartY + (star1EndY - star1StartY) * ratio;
			star1.c(2.0f - ratio);
			star1.a(x, y);

			// The sound plays only on the frame the star lands, when ratio is 1.0.
			if(frame == firstStarFrame) game.playEffect(SoundEffect.GetStar);

		}
		else if(starCount >= 2 && frame > firstStarFrame && frame <= secondStarFrame) {
			star2.a(true);

			float x, y;
			float ratio = (frame - firstStarFrame) * 0.05f;
			x = star2StartX + (star2EndX - star2StartX) * ratio;
			y = star2StartY + (star2EndY - star2StartY) * ratio;
			star2.c(2.0f - ratio);
			star2.a(x, y);

			if(frame == secondStarFrame) game.playEffect(SoundEffect.GetStar);

		}
		else if(starCount >= 3 && frame > secondStarFrame && frame <= thirdStarFrame) {
			star3.a(true);

			float x, y;
			float ratio = (frame - secondStarFrame) * 0.05f;
			x = star3StartX + (star3EndX - star3StartX) * ratio;
			y = star3StartY + (star3EndY - star3StartY) * ratio;
			star3.c(2.0f - ratio);
			star3.a(x, y);

			if(frame == thirdStarFrame) game.playEffect(SoundEffect.GetStar);

		}
		

		// This runs at frame 60 even when fewer than three stars are awarded, because frame keeps
		// counting through the empty windows.
		if(frame == totalFrames) enableButtons();
	}
	
	/**
	 * Set false by show and true by enableButtons.
	 */
	boolean buttonsEnabled;
	
	void enableButtons() {
		buttonsEnabled = true;
		listButton.d(1.0f);
		restartButton.d(1.0f);
		nextLevelButton.d(1.0f);
	}

}
