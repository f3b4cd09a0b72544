/*
 * Runs the game's main menu. a() writes default preferences on the first launch and then builds a
 * portrait engine; b() loads every menu texture into one atlas plus one click sound and one music
 * track; c() hands those stores to MainMenuScene. f() sets up the music track and starts it only
 * when the menu's IsMusicOn setting is on. onPause and onResume pause and resume music around the
 * menu's leaving flag, and from the second resume on they also show the ad placed on the bottom
 * edge by g().
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.synero.ads.d_2;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesGameSettings;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesUser;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesWorld1_ClearStar;
import com.evdeno.AUtility.DebugLog;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.store.FontStore;
import com.evdeno.AUtility.store.SoundStore;
import com.evdeno.AUtility.store.TextureStore;
import com.evdeno.AUtility.texture.TextureFactory;
import com.evdeno.AUtility.color.EngineFactory;
import com.evdeno.AUtility.color.MusicManager;

import java.io.IOException;

import org.anddev.andengine.g.c.a.b.a.a;

public class ActivityPunchMouse extends org.anddev.andengine.h.a.b {

	org.anddev.andengine.g.c.a.a.c atlas;
	TextureStore textureStore;
	SoundStore soundStore;
	FontStore fontStore;
	EngineFactory engineBuilder;

	@Override
	public org.anddev.andengine.c.a_2 a() {
		this.initPreferences();
		engineBuilder = new EngineFactory(this);
		return engineBuilder.createEnginePortrait(false);
	}

	@Override
	public void b() {
		this.textureStore = this.loadTextures();
		this.soundStore = this.loadSounds();
		this.fontStore = this.createFontStore();
	}

	/**
	 * Loads fileName relative to the base path set in loadSounds; an IOException is only logged
	 * and leaves key unset in soundStore, and putMusic below follows the same pattern.
	 */
	private void putSound(SoundStore soundStore, String key, String fileName) {
		try {
			soundStore.putSound(key, org.anddev.andengine.a.b.b.a(q.f(), this, fileName));
		} catch (IOException e) {
			org.anddev.andengine.i.c.c("Error", e);
		}
	}

	private void putTexture(org.anddev.andengine.g.c.a.a.c atlas,
			TextureStore textureStore, String textureName, String assetName) {
		textureStore.putRegion(textureName,
				TextureFactory.createBuildableTextureRegion(atlas, this, assetName));
	}

	/**
	 * Splits the image into columns by rows tiles: aPunch uses 3 by 1, giving three tiles, and
	 * each mouse image uses 1 by 2, giving two.
	 */
	private void putAnimatedTexture(org.anddev.andengine.g.c.a.a.c atlas,
			TextureStore textureStore, String textureName, String assetName,
			int columns, int rows) {
		textureStore.putTiled(textureName, TextureFactory
				.createTiledTextureRegion(atlas, this, assetName,
						columns, rows));
	}

	private void putMusic(SoundStore soundStore, String key, String fileName) {
		try {
			soundStore.putMusic(key, org.anddev.andengine.a.a.b.a(q.g(), this, fileName));
		} catch (IOException e) {
			org.anddev.andengine.i.c.c("Error", e);
		}
	}

	private TextureStore loadTextures() {
		// Set before any region is created; every region and tiled region below shares the one
		// 1024 by 1024 atlas.
		TextureFactory.setAssetBasePath("gfx/");
		TextureFactory.setEncrypted(GameFlags.encrypted);
		TextureStore textureStore = new TextureStore();
		atlas = new org.anddev.andengine.g.c.a.a.c(1024, 1024,
				org.anddev.andengine.g.c.f.i);

		putTexture(atlas, textureStore, TextureId.White64.name(),
				"White64x64.png");

		putTexture(atlas, textureStore, TextureId.Background.name(),
				"MainMenu/BackgroundForMainMenu.jpg");
		putTexture(atlas, textureStore, TextureId.Title.name(),
				"MainMenu/PunchMouse.png");
		putTexture(atlas, textureStore, TextureId.Close.name(),
				"MainMenu/Close.png");
		putTexture(atlas, textureStore, TextureId.ButtonPlay.name(),
				"MainMenu/Play.png");
		putTexture(atlas, textureStore, TextureId.ButtonHelp.name(),
				"MainMenu/Help.png");
		putTexture(atlas, textureStore, TextureId.ButtonHighScore.name(),
				"MainMenu/HighScore.png");
		putTexture(atlas, textureStore, TextureId.ButtonSetting.name(),
				"MainMenu/Setting.png");
		putTexture(atlas, textureStore, TextureId.ButtonMoreGames.name(),
				"MainMenu/MoreGames01.png");
		putTexture(atlas, textureStore, TextureId.SoundOn.name(),
				"MainMenu/Sound.png");
		putTexture(atlas, textureStore, TextureId.MusicOn.name(),
				"MainMenu/Music.png");
		putTexture(atlas, textureStore, TextureId.VibrateOn.name(),
				"MainMenu/Shake.png");
		putTexture(atlas, textureStore, TextureId.Off.name(),
				"MainMenu/Off01.png");

		putAnimatedTexture(atlas, textureStore, TextureId.aPunch.name(),
				"MainMenu/aPunch.png", 3, 1);
		putAnimatedTexture(atlas, textureStore, TextureId.aMouseA.name(),
				"MainMenu/aMouseA.png", 1, 2);
		putAnimatedTexture(atlas, textureStore, TextureId.aMouseB.name(),
				"MainMenu/aMouseB.png", 1, 2);
		putAnimatedTexture(atlas, textureStore, TextureId.aMouseC.name(),
				"MainMenu/aMouseC.png", 1, 2);

		// Called only after every region is registered; a failure is passed to
		// DebugLog.failWithException.
		try {
			atlas.a(new a(1));
		} catch (org.anddev.andengine.g.c.a.b.a.f e) {
			DebugLog.failWithException(e);
		}
		q.h().a(atlas);
		return textureStore;
	}

	private SoundStore loadSounds() {
		SoundStore soundStore = new SoundStore();
		// Each factory gets the mfx/ base path before its own file is loaded, so the names below
		// are relative to it.
		org.anddev.andengine.a.b.b.a("mfx/");
		this.putSound(soundStore, SoundEffect.Click.name(),
				"Mouse/Hit01F.mp3");

		org.anddev.andengine.a.a.b.a("mfx/");
		this.putMusic(soundStore, MusicTrack.Music1.name(),
				"Music/ive-got-the-horse.mid");
		return soundStore;
	}

	private FontStore createFontStore() {
		return null;
	}

	@Override
	public org.anddev.andengine.d.c.b c() {
		q.a(new org.anddev.andengine.d.g.c());
		org.anddev.andengine.d.c.b mainScene = new org.anddev.andengine.d.c.b(
				ThemeSkin.values().length);
		mainScene.a();

		// Kept in a field because f(), onPause and onResume read its settings, leaving flag and
		// button colors.
		menuScene = new MainMenuScene(this, mainScene, textureStore,
				fontStore, soundStore);
		mainScene.b(true);

		return mainScene;
	}

	/**
	 * Uses a private preferences file named after this class. IsFirstInitial_v100 defaults to
	 * false, so on first launch all three preference groups are reset to defaults and only then is
	 * the flag committed; later launches skip the block, and if the process stops before the
	 * commit the defaults are simply written again.
	 */
	void initPreferences() {
		SharedPreferences prefs = this.getSharedPreferences(this.getClass().getName(), Context.MODE_PRIVATE);

		boolean isFirstInitial = prefs.getBoolean("IsFirstInitial_v100", false);

		if (!isFirstInitial) {
			(new PreferencesUser(this)).setDefaultValueAndSave();
			(new PreferencesWorld1_ClearStar(this)).setDefaultValueAndSave();
			(new PreferencesGameSettings(this)).setDefaultValueAndSave();

			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("IsFirstInitial_v100", true);
			editor.commit();
		}
	}

	MainMenuScene menuScene;

	/**
	 * Only the first call while ads are enabled sends a request, tracked by adLoaded; every such
	 * call makes the ad view visible.
	 */
	public void showAd() {
		if (!GameFlags.adsDisabled) {
			if (!adLoaded) {
				adLoaded = true;
				adRequest = new d_2();
				adView.a(adRequest);
			}
			if (adView != null) {
				adView.setVisibility(android.view.View.VISIBLE);
			}
		}
	}

	/**
	 * Configures the Music1 track with three setter calls and registers it with MusicManager;
	 * MusicManager is enabled and resumed only when the menu's IsMusicOn setting is true.
	 */
	@Override
	public void f() {
		// Play music
		org.anddev.andengine.a.a.a music = this.soundStore.getMusic(MusicTrack.Music1.name());
		music.a(0.18f);
		music.a(true);
		music.a(4000);
		MusicManager.setMusic(music);

		if (this.menuScene.settings.IsMusicOn) {
			MusicManager.setEnabled(true);
			MusicManager.resumeMusic();
		}
	}

	int resumeCount;

	com.synero.ads.h adView;
	com.synero.ads.d_2 adRequest;
	boolean adLoaded;
	final String adUnitId = "YOUR_AD_UNIT_ID";

	/**
	 * Same layout as ActivityHowTo.g(): r centered, the ad view invisible at the bottom, and g.d
	 * for screens of at least 800 by 1280 either way round.
	 */
	@Override
	protected void g() {
		final Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		com.synero.ads.g adSize = com.synero.ads.g.b;
		if ((width >= 800 && height >= 1280)
				|| (width >= 1280 && height >= 800))
			adSize = com.synero.ads.g.d;
		adView = new com.synero.ads.h(this, adSize, adUnitId);
		adView.setVisibility(android.view.View.INVISIBLE);

		final RelativeLayout relativeLayout = new RelativeLayout(this);
		final FrameLayout.LayoutParams relativeLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		this.r = new org.anddev.andengine.g.f.i(this);
		this.r.setRenderer(this.q);
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
				super.n());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		final RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(
				super.n());
		adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		adLayoutParams.width = RelativeLayout.LayoutParams.FILL_PARENT;

		relativeLayout.addView(this.r, surfaceViewLayoutParams);
		relativeLayout.addView(adView, adLayoutParams);

		this.setContentView(relativeLayout, relativeLayoutParams);
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.a();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// When the menu's leaving flag is set, music is not paused here.
		if (menuScene != null && !menuScene.leaving) {
			MusicManager.pauseMusic();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Music resumes on every resume, and leaving is cleared so the next onPause pauses it
		// again.
		MusicManager.resumeMusic();
		if (menuScene != null) menuScene.leaving = false;

		if(menuScene != null) menuScene.resetButtonColors();
		
		// The first resume only counts; from the second on, each resume calls showAd, so
		// resumeCount 1 skips while 2 and 3 show the ad.
		resumeCount += 1;
		if (resumeCount >= 2) {
			showAd();
		}
	}

}
