/*
 * Builds the main menu and holds the state its buttons share. The constructor loads the game
 * settings, applies the sound flag to SoundStore, creates all sprites and buttons, then matches
 * the off icons to the settings. Each button class keeps a reference to this scene and uses its
 * package-visible fields directly. The toggles flip a settings flag, save it and call
 * updateToggleIcons. PlayButton and HowToButton change their mouse and set leaving before starting
 * another activity, and resetButtonColors returns the buttons and mice to 1 and tile 0.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.content.Context;
import android.os.Vibrator;

import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesGameSettings;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.store.FontStore;
import com.evdeno.AUtility.store.SoundStore;
import com.evdeno.AUtility.store.TextureStore;
import com.evdeno.AUtility.timing.TimedScene;

/*
 ------------------------------------------------------------
 Scene: Main Menu.
 ------------------------------------------------------------
 */

public class MainMenuScene extends TimedScene {

	org.anddev.andengine.d.e.d backgroundSprite;

	org.anddev.andengine.d.e.d titleSprite;
	org.anddev.andengine.d.e.d closeButton;
	org.anddev.andengine.d.e.d playButton;
	org.anddev.andengine.d.e.d howToButton;
	org.anddev.andengine.d.e.d moreGamesButton;

	org.anddev.andengine.d.e.d soundToggle;
	org.anddev.andengine.d.e.d musicToggle;
	org.anddev.andengine.d.e.d vibrateToggle;
	org.anddev.andengine.d.e.d soundOffIcon;
	org.anddev.andengine.d.e.d musicOffIcon;
	org.anddev.andengine.d.e.d vibrateOffIcon;

	/**
	 * Built from getTiledCopy regions; punchAnimation and mouseAAnimation get a(150) right after
	 * creation, and the two button mice do not.
	 */
	org.anddev.andengine.d.e.a punchAnimation;
	org.anddev.andengine.d.e.a mouseAAnimation;
	org.anddev.andengine.d.e.a playMouseAnimation;
	org.anddev.andengine.d.e.a howToMouseAnimation;

	/**
	 * Set to true by PlayButton and HowToButton just before they start another activity.
	 */
	boolean leaving;

	Vibrator vibrator;

	/**
	 * The toggles flip this object's flags in place and save it, so the scene's copy and the
	 * stored preferences change together.
	 */
	PreferencesGameSettings settings;

	public MainMenuScene(org.anddev.andengine.h.a.b gameActivity, org.anddev.andengine.d.c.b scene,
			TextureStore textureStore, FontStore fontStore,
			SoundStore soundStore) {
		super(gameActivity, scene);

		this.textures = textureStore;
		this.fonts = fontStore;
		this.sounds = soundStore;

		vibrator = (Vibrator) gameActivity.getSystemService(Context.VIBRATOR_SERVICE);

		settings = new PreferencesGameSettings(gameActivity);
		// Loading must come before SoundStore.setEnabled and updateToggleIcons, since both read
		// these flags; only the sound flag is applied here, not music.
		settings.loadFromPreferences();
		SoundStore.setEnabled(settings.IsSoundOn);

		// updateToggleIcons must run after createSprites, because it uses the off icons created
		// there.
		createSprites();
		updateToggleIcons();
	}

	/**
	 * Each button is attached with a(layer).b(...) and also passed to scene.a(button, layer);
	 * plain sprites and animations get only the first call.
	 */
	private void createSprites() {

		backgroundSprite = new org.anddev.andengine.d.e.d(0, 0,
				textures.getRegion(TextureId.Background.name()));
		this.scene.a(ThemeSkin.Back.ordinal()).b(backgroundSprite);
		

		punchAnimation = new org.anddev.andengine.d.e.a(62, 31,
				textures.getTiledCopy(TextureId.aPunch.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(punchAnimation);
		punchAnimation.a(150);
		
		titleSprite = new org.anddev.andengine.d.e.d(22, 74,
				textures.getRegion(TextureId.Title.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(titleSprite);

		mouseAAnimation = new org.anddev.andengine.d.e.a(307, 76,
				textures.getTiledCopy(TextureId.aMouseA.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(mouseAAnimation);
		mouseAAnimation.a(150);

		closeButton = new ExitButton(this, 4, 4,
				textures.getRegion(TextureId.Close.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(closeButton);
		this.scene.a(closeButton, ThemeSkin.Toy.ordinal());
		closeButton.c(0, 0);
		closeButton.c(0.92f);
		

		// (71 + 55, 220 + 35) = (126, 255): the play button's corner plus a fixed (55, 35) offset,
		// on the ToyEffect layer rather than Toy.
		playMouseAnimation = new org.anddev.andengine.d.e.a(71 + 55, 220 + 35, 
				textures.getTiledCopy(TextureId.aMouseB.name()));
		this.scene.a(ThemeSkin.ToyEffect.ordinal()).b(playMouseAnimation);
		
		// (126, 380): 125 lower than the play mouse, matching the how-to button's row.
		howToMouseAnimation = new org.anddev.andengine.d.e.a(71 + 55, 220 + 125 + 35, 
				textures.getTiledCopy(TextureId.aMouseC.name()));
		this.scene.a(ThemeSkin.ToyEffect.ordinal()).b(howToMouseAnimation);
		
		
		playButton = new PlayButton(this, 71, 220, 
				textures.getRegion(TextureId.ButtonPlay.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(playButton);
		this.scene.a(playButton, ThemeSkin.Toy.ordinal());
		
		howToButton = new HowToButton(this, 71, 220 + 125, 
				textures.getRegion(TextureId.ButtonHelp.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(howToButton);
		this.scene.a(howToButton, ThemeSkin.Toy.ordinal());
		
		// Third button row: 220 + 125 * 2 = 470.
		moreGamesButton = new MoreGamesButton(this, 71, 220 + 125 * 2, 
				textures.getRegion(TextureId.ButtonMoreGames.name()));	
		this.scene.a(ThemeSkin.Toy.ordinal()).b(moreGamesButton);
		this.scene.a(moreGamesButton, ThemeSkin.Toy.ordinal());
		

		// Toggles form a row at y 630, 90 apart: x = 115, 205 and 295.
		soundToggle = new SoundToggle(this, 115, 630,
				textures.getRegion(TextureId.SoundOn.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(soundToggle);
		this.scene.a(soundToggle, ThemeSkin.Toy.ordinal());

		musicToggle = new MusicToggle(this, 115 + 90, 630,
				textures.getRegion(TextureId.MusicOn.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(musicToggle);
		this.scene.a(musicToggle, ThemeSkin.Toy.ordinal());

		vibrateToggle = new VibrateToggle(this, 90 * 2 + 115, 630,
				textures.getRegion(TextureId.VibrateOn.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(vibrateToggle);
		this.scene.a(vibrateToggle, ThemeSkin.Toy.ordinal());
		

		// Each off icon is placed at its toggle's position (115, 205 or 295 at y 630).
		soundOffIcon = new org.anddev.andengine.d.e.d(115, 630,
				textures.getRegion(TextureId.Off.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(soundOffIcon);

		musicOffIcon = new org.anddev.andengine.d.e.d(115 + 90, 630,
				textures.getRegion(TextureId.Off.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(musicOffIcon);

		vibrateOffIcon = new org.anddev.andengine.d.e.d(115 + 90 * 2, 630,
				textures.getRegion(TextureId.Off.name()));
		this.scene.a(ThemeSkin.Toy.ordinal()).b(vibrateOffIcon);

		// Only when GameFlags.extraButton is set; this button is sized 64 by 64 at (50, 700), and
		// no field keeps it.
		if (GameFlags.extraButton) {
			ClearScoreButton clearScoreButton = new ClearScoreButton(this, 50, 700, 64, 64,
					textures.getRegion(TextureId.White64.name()));
			this.scene.a(ThemeSkin.Toy.ordinal()).b(clearScoreButton);
			this.scene.a(clearScoreButton, ThemeSkin.Toy.ordinal());
		}
	}

	/**
	 * Passes true to an off icon's a(...) when its flag is false, and false when it is true.
	 */
	void updateToggleIcons() {
		if (settings.IsSoundOn != true)
			soundOffIcon.a(true);
		else
			soundOffIcon.a(false);

		if (settings.IsMusicOn != true)
			musicOffIcon.a(true);
		else
			musicOffIcon.a(false);

		if (settings.IsVibrateOn != true)
			vibrateOffIcon.a(true);
		else
			vibrateOffIcon.a(false);
	}

	/**
	 * Undoes the 0.7 press darkening on the three buttons and puts both button mice back on tile 0.
	 */
	void resetButtonColors() {
		playButton.a(1, 1, 1);
		howToButton.a(1, 1, 1);
		moreGamesButton.a(1, 1, 1);
		
		playMouseAnimation.a(1, 1, 1);
		howToMouseAnimation.a(1, 1, 1);
		
		playMouseAnimation.b(0);
		howToMouseAnimation.b(0);
	}
}
