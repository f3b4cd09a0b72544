/*
 * Sets up the portrait game screen: it builds the engine, loads images, sounds and fonts into
 * stores keyed by enum constant names, then creates the scene and hands those stores to
 * MainGameScene, which runs play. The stores and atlases filled in b() are read in c(), and f()
 * uses the scene that c() builds, so those three must run in that order. g() builds the view tree
 * with the rendering view centred and an ad banner at the bottom; the banner is requested once and
 * then only shown or hidden. Key, pause and resume events go to the scene and MusicManager.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.synero.ads.d_2;
import com.evdeno.AUtility.DebugLog;
import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.EngineFactory;
import com.evdeno.AUtility.color.MusicManager;
import com.evdeno.AUtility.color.TextureHolder;
import com.evdeno.AUtility.store.FontStore;
import com.evdeno.AUtility.store.SoundStore;
import com.evdeno.AUtility.store.TextureStore;
import com.evdeno.AUtility.texture.TextureFactory;
import com.jalsatec.PunscshMoudsepalaoshdfu.GameFlags;

import java.io.IOException;
import java.util.Date;

import org.anddev.andengine.g.c.a.b.a.a;

public class ActivityMainGame extends org.anddev.andengine.h.a.b {

	/**
	 * Background holders built in c() and passed to MainGameScene along with the stores.
	 */
	TextureHolder stageTexture, panelTexture;

	/**
	 * Each image is added to one of three atlases and filed in the store under its TextureName
	 * constant's name, so lookups elsewhere go by those names. Tiled images go through
	 * loadTiledImage and plain ones through loadImage. The method is called from b(), so every
	 * atlas field it assigns stays null until b() runs.
	 */
	private TextureStore createImageStore() {

		// These static settings on TextureFactory are set before the first load below. Every asset
		// path passed to loadImage and loadTiledImage is written relative to gfx/.
		TextureFactory.setAssetBasePath("gfx/");
		TextureFactory.setEncrypted(GameFlags.encrypted);

		TextureStore imageStore = new TextureStore();
		
		// All sizes are powers of two. The 2048x1024 main atlas takes every image except eight
		// pause and clear panel images, which go on the 512x512 panel atlas, and one image that
		// goes on the 256x256 tiny atlas.
		textureMain = new org.anddev.andengine.g.c.a.a.c(2048, 1024, org.anddev.andengine.g.c.f.i);
		texturePanel = new org.anddev.andengine.g.c.a.a.c(512, 512, org.anddev.andengine.g.c.f.i);
		textureTiny = new org.anddev.andengine.g.c.a.a.c(256, 256, org.anddev.andengine.g.c.f.i);
		
		// These two use a different atlas type from the three above. They receive no loadImage
		// calls and are handed to TextureHolder in c() instead.
		stageAtlas = new org.anddev.andengine.g.c.a.a.a_2(512, 1024, org.anddev.andengine.g.c.f.i);
		panelAtlas = new org.anddev.andengine.g.c.a.a.a_2(512, 512, org.anddev.andengine.g.c.f.i);

		// Keys are enum constant names, so renaming a TextureName constant changes the key that
		// the scene must look up.
		loadImage(textureMain, imageStore, TextureName.White64.name(), "White64x64.png");

		loadImage(textureMain, imageStore, TextureName.Pause.name(), "MainGame/Pause.png");
		loadImage(textureMain, imageStore, TextureName.Return.name(), "Return3.png");
		loadImage(textureMain, imageStore, TextureName.ShadowCloud.name(), "MainGame/Cloudy02.png");

		loadImage(textureMain, imageStore, TextureName.Mouse1.name(), "MainGame/Mouse/Mouse/RatFS01.png");
		loadImage(textureMain, imageStore, TextureName.Mouse2.name(), "MainGame/Mouse/Mouse/RatFS02.png");
		loadImage(textureMain, imageStore, TextureName.MouseBeHit.name(), "MainGame/Mouse/Mouse/DeadRatFS01.png");
		loadImage(textureMain, imageStore, TextureName.MouseBeLightning.name(), "MainGame/Mouse/Mouse/DeadRatFS02.png");
		loadImage(textureMain, imageStore, TextureName.MouseBeFire.name(), "MainGame/Mouse/Mouse/DeadRatFS04.png");
		loadImage(textureMain, imageStore, TextureName.MouseBeBomb.name(), "MainGame/Mouse/Mouse/DeadRatFS03.png");

		loadImage(textureMain, imageStore, TextureName.Mole1.name(), "MainGame/Mouse/Mole/MarmotFS01.png");
		loadImage(textureMain, imageStore, TextureName.Mole2.name(), "MainGame/Mouse/Mole/MarmotFS02.png");

		loadImage(textureMain, imageStore, TextureName.MoleIn1.name(), "MainGame/Mouse/Mole/In01.png");
		loadImage(textureMain, imageStore, TextureName.MoleIn2.name(), "MainGame/Mouse/Mole/In02.png");
		loadImage(textureMain, imageStore, TextureName.MoleIn3.name(), "MainGame/Mouse/Mole/In03.png");
		loadImage(textureMain, imageStore, TextureName.MoleIn4.name(), "MainGame/Mouse/Mole/In04.png");
		loadImage(textureMain, imageStore, TextureName.MoleIn5.name(), "MainGame/Mouse/Mole/In05.png");
		loadImage(textureMain, imageStore, TextureName.MoleUnder1.name(), "MainGame/Mouse/Mole/Forward01.png");
		loadImage(textureMain, imageStore, TextureName.MoleUnder2.name(), "MainGame/Mouse/Mole/Forward02.png");
		loadImage(textureMain, imageStore, TextureName.MoleOut1.name(), "MainGame/Mouse/Mole/Out01.png");
		loadImage(textureMain, imageStore, TextureName.MoleOut2.name(), "MainGame/Mouse/Mole/Out02.png");
		loadImage(textureMain, imageStore, TextureName.MoleOut3.name(), "MainGame/Mouse/Mole/Out03.png");
		loadImage(textureMain, imageStore, TextureName.MoleOut4.name(), "MainGame/Mouse/Mole/Out04.png");
		loadImage(textureMain, imageStore, TextureName.MoleOut5.name(), "MainGame/Mouse/Mole/Out05.png");

		loadImage(textureMain, imageStore, TextureName.MoleBeHit.name(), "MainGame/Mouse/Mole/DeadMarmotFS01.png");
		loadImage(textureMain, imageStore, TextureName.MoleBeLightning.name(), "MainGame/Mouse/Mole/DeadMarmotFS02.png");
		loadImage(textureMain, imageStore, TextureName.MoleBeFire.name(), "MainGame/Mouse/Mole/DeadMarmotFS04.png");
		loadImage(textureMain, imageStore, TextureName.MoleBeBomb.name(), "MainGame/Mouse/Mole/DeadMarmotFS03.png");

		loadImage(textureMain, imageStore, TextureName.Hedgehog1.name(), "MainGame/Mouse/Hedgehog/Hedgehog1.png");
		loadImage(textureMain, imageStore, TextureName.Hedgehog2.name(), "MainGame/Mouse/Hedgehog/Hedgehog2.png");

		loadImage(textureMain, imageStore, TextureName.SpeedMouse1.name(), "MainGame/Mouse/SpeedMouse/FastRatFS01.png");
		loadImage(textureMain, imageStore, TextureName.SpeedMouse2.name(), "MainGame/Mouse/SpeedMouse/FastRatFS02.png");
		loadImage(textureMain, imageStore, TextureName.SpeedMouseSpeedUp.name(), "MainGame/Mouse/SpeedMouse/FastRatFS03.png");

		loadImage(textureMain, imageStore, TextureName.SpeedMouseBeHit.name(), "MainGame/Mouse/SpeedMouse/DeadFastRatFS.png");
		loadImage(textureMain, imageStore, TextureName.SpeedMouseBeLightning.name(), "MainGame/Mouse/SpeedMouse/DeadFastRatFS02.png");
		loadImage(textureMain, imageStore, TextureName.SpeedMouseBeFire.name(), "MainGame/Mouse/SpeedMouse/DeadFastRatFS04.png");
		loadImage(textureMain, imageStore, TextureName.SpeedMouseBeBomb.name(), "MainGame/Mouse/SpeedMouse/DeadFastRatFS03.png");

		loadImage(textureMain, imageStore, TextureName.Squirrel1.name(), "MainGame/Mouse/Squirrel/Squirrel01.png");
		loadImage(textureMain, imageStore, TextureName.Squirrel2.name(), "MainGame/Mouse/Squirrel/Squirrel02.png");
		loadImage(textureMain, imageStore, TextureName.Squirrel3.name(), "MainGame/Mouse/Squirrel/Squirrel03.png");

		loadImage(textureMain, imageStore, TextureName.SquirrelBeHit.name(), "MainGame/Mouse/Squirrel/DeadSquirrelFS01a.png");
		loadImage(textureMain, imageStore, TextureName.SquirrelBeLightning.name(), "MainGame/Mouse/Squirrel/DeadSquirrelFS02.png");
		loadImage(textureMain, imageStore, TextureName.SquirrelBeFire.name(), "MainGame/Mouse/Squirrel/DeadSquirrelFS04.png");
		loadImage(textureMain, imageStore, TextureName.SquirrelBeBomb.name(), "MainGame/Mouse/Squirrel/DeadSquirrelFS03.png");

		loadImage(textureMain, imageStore, TextureName.FlySquirrel.name(), "MainGame/Mouse/FlySquirrel/FlyingSquirrel03.png");

		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeHit.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel01.png");
		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeHit2.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel02.png");
		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeHit3.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel03.png");
		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeHit4.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel04.png");
		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeLightning.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel05.png");
		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeFire.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel06.png");
		loadImage(textureMain, imageStore, TextureName.FlySquirrelBeBomb.name(), "MainGame/Mouse/FlySquirrel/DeadFlySquirrel07.png");

		loadImage(textureMain, imageStore, TextureName.FatMouse1.name(), "MainGame/Mouse/FatMouse/BigRatFS01.png");
		loadImage(textureMain, imageStore, TextureName.FatMouse2.name(), "MainGame/Mouse/FatMouse/BigRatFS02.png");

		loadImage(textureMain, imageStore, TextureName.FatMouseBeHit.name(), "MainGame/Mouse/FatMouse/DeadBigRatFS01a.png");
		loadImage(textureMain, imageStore, TextureName.FatMouseBeHit2.name(), "MainGame/Mouse/FatMouse/DeadBigRatFS01b.png");
		loadImage(textureMain, imageStore, TextureName.FatMouseBeHit3.name(), "MainGame/Mouse/FatMouse/DeadBigRatFS01c.png");
		loadImage(textureMain, imageStore, TextureName.FatMouseBeLightning.name(), "MainGame/Mouse/FatMouse/DeadBigRatFS02.png");
		loadImage(textureMain, imageStore, TextureName.FatMouseBeFire.name(), "MainGame/Mouse/FatMouse/DeadBigRatFS04.png");
		loadImage(textureMain, imageStore, TextureName.FatMouseBeBomb.name(), "MainGame/Mouse/FatMouse/DeadBigRatFS03.png");

		loadImage(textureMain, imageStore, TextureName.Heart.name(), "MainGame/Heart.png");

		loadImage(textureMain, imageStore, TextureName.Cheese.name(), "MainGame/Cheese.png");
		loadImage(textureMain, imageStore, TextureName.Bomb.name(), "MainGame/Bomb.png");
		loadImage(textureMain, imageStore, TextureName.Fire.name(), "MainGame/Fire.png");
		loadImage(textureMain, imageStore, TextureName.Lightning.name(), "MainGame/Lightning.png");
		loadImage(textureMain, imageStore, TextureName.Burn.name(), "MainGame/Burn.png");
		loadImage(textureMain, imageStore, TextureName.SelectTool.name(), "MainGame/Select02.png");

		loadImage(textureMain, imageStore, TextureName.PanelPause_Img.name(), "MainGame/PanelPause/PauseImg.png");
		// The pause panel's picture goes on the main atlas, but its three buttons go on the panel
		// atlas. The first argument alone decides which atlas an image lands on.
		loadImage(texturePanel, imageStore, TextureName.PanelPause_List.name(), "MainGame/PanelPause/LevelChoice.png");
		loadImage(texturePanel, imageStore, TextureName.PanelPause_Restart.name(), "MainGame/PanelPause/Restart.png");
		loadImage(texturePanel, imageStore, TextureName.PanelPause_Resume.name(), "MainGame/PanelPause/Resume.png");

		loadImage(textureMain, imageStore, TextureName.PanelOver_Img.name(), "MainGame/PanelOver/LevelFailedImg.png");
		loadImage(textureMain, imageStore, TextureName.PanelOver_List.name(), "MainGame/PanelOver/LevelChoice.png");
		loadImage(textureMain, imageStore, TextureName.PanelOver_Restart.name(), "MainGame/PanelOver/Restart.png");

		loadImage(texturePanel, imageStore, TextureName.PanelClear_Img.name(), "MainGame/PanelClear/LevelClearImg2.png");
		loadImage(texturePanel, imageStore, TextureName.PanelClear_List.name(), "MainGame/PanelClear/LevelChoice.png");
		loadImage(texturePanel, imageStore, TextureName.PanelClear_Restart.name(), "MainGame/PanelClear/Restart.png");
		loadImage(texturePanel, imageStore, TextureName.PanelClear_NextLevel.name(), "MainGame/PanelClear/NextLevel.png");
		loadImage(texturePanel, imageStore, TextureName.PanelClear_Star.name(), "MainGame/PanelClear/Star.png");
		loadImage(textureMain, imageStore, TextureName.RateHead.name(), "MainGame/RatHead.png");

		loadImage(textureMain, imageStore, TextureName.String01.name(), "MainGame/String01.png");

		loadImage(textureMain, imageStore, TextureName.PageDot.name(), "MainGame/Level/dot.png");
		// The only image placed on the tiny atlas.
		loadImage(textureTiny, imageStore, TextureName.OnWorking.name(), "MainGame/Level/Working.png");

		// Tiled images are split into cols by rows frames: 5 by 1 gives five frames in a single
		// row.
		loadTiledImage(textureMain, imageStore, TextureName.aLevelRect.name(), "MainGame/Level/aLevel.png", 5, 1);

		// 4 columns by 3 rows gives 12 frames; the next three give 1x2 = 2, 3x1 = 3 and 4x1 = 4
		// frames.
		loadTiledImage(textureMain, imageStore, TextureName.aExplode.name(), "MainGame/aExplode.png", 4, 3);
		loadTiledImage(textureMain, imageStore, TextureName.aLightning.name(), "MainGame/aLightning.png", 1, 2);
		loadTiledImage(textureMain, imageStore, TextureName.aBurn.name(), "MainGame/aBurn.png", 3, 1);
		loadTiledImage(textureMain, imageStore, TextureName.aBlood.name(), "MainGame/aBlood.png", 4, 1);

		// This block runs only after all load requests, so each atlas is handled with its full set
		// of regions. Its exception is caught and passed to DebugLog.failWithException, so the
		// rest of setup still runs and the store is still returned.
		try {
			textureMain.a(new a(1));
			texturePanel.a(new a(1));
			textureTiny.a(new a(1));
		} catch (org.anddev.andengine.g.c.a.b.a.f e) {
			DebugLog.failWithException(e);
		}
		
		// Loading into the texture manager is what makes the atlases usable for drawing; the spare
		// atlases are loaded even though nothing was placed on them here.
		q.h().a(textureMain, texturePanel, textureTiny);
		q.h().a(stageAtlas);
		q.h().a(panelAtlas);


		return imageStore;

	}

	/**
	 * Sounds from both SoundEffect and VoiceClip are filed in one store under their constant
	 * names. A name that appears in both enums would therefore produce the same key twice.
	 */
	private SoundStore createSoundStore() {

		SoundStore soundStore = new SoundStore();

		org.anddev.andengine.a.b.b.a("mfx/");

		// A load that fails inside loadSound is only logged. That missing file leaves its key
		// absent from the store rather than stopping setup.
		loadSound(soundStore, SoundEffect.ToolBomb.name(), "Tool/Bomb/BombF.mp3");
		loadSound(soundStore, SoundEffect.ToolBurn.name(), "Tool/Burn/BurnF.mp3");
		loadSound(soundStore, SoundEffect.ToolLightning.name(), "Tool/Lightning/LightningF.mp3");
		loadSound(soundStore, SoundEffect.Select.name(), "Scene/SelectF.mp3");
		loadSound(soundStore, SoundEffect.GetStar.name(), "Scene/GetStar/GetStarF.mp3");
		loadSound(soundStore, SoundEffect.Fail.name(), "Scene/Fail/FailF.mp3");
		loadSound(soundStore, SoundEffect.FinalWaveWarning.name(), "Scene/FinalWaveWarning/FinalWaveWarningF.mp3");

		loadSound(soundStore, VoiceClip.FlyingFall.name(), "Mouse/FlyingFall/FlyingFallF2.mp3");
		loadSound(soundStore, VoiceClip.MoleDig.name(), "Mouse/MoleDig/Dig2F.mp3");
		loadSound(soundStore, VoiceClip.MoleBeHit.name(), "Mouse/MoleHit/MoleHitF.mp3");
		loadSound(soundStore, VoiceClip.SpeedUp.name(), "Mouse/SpeedUp/SpeedUpF.mp3");
		loadSound(soundStore, VoiceClip.BeHit01.name(), "Mouse/Hit01F.mp3");
		loadSound(soundStore, VoiceClip.BeHit02.name(), "Mouse/Hit02F.mp3");
		loadSound(soundStore, VoiceClip.GG08.name(), "Mouse/GG/gg08.mp3");
		loadSound(soundStore, VoiceClip.GG09.name(), "Mouse/GG/gg09.mp3");
		loadSound(soundStore, VoiceClip.GG10.name(), "Mouse/GG/gg10.mp3");
		loadSound(soundStore, VoiceClip.GG11.name(), "Mouse/GG/gg11.mp3");

		return soundStore;
	}

	/**
	 * Builds two objects from a bold default Typeface and Color.WHITE, with 18 for the small one
	 * and 42 for the medium one, each on its own atlas. They are filed under the TextSize.Small
	 * and TextSize.Medium names.
	 */
	private FontStore createFontStore() {

		FontStore fontStore = new FontStore();
		org.anddev.andengine.g.b.b.a("font/");

		org.anddev.andengine.g.c.a.a.a_2 textureFontSmall = new org.anddev.andengine.g.c.a.a.a_2(256, 128, org.anddev.andengine.g.c.f.i);
		org.anddev.andengine.g.c.a.a.a_2 textureFontMiddle = new org.anddev.andengine.g.c.a.a.a_2(512, 256, org.anddev.andengine.g.c.f.i);

		org.anddev.andengine.g.b.a fontSmall = new org.anddev.andengine.g.b.a(textureFontSmall, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.WHITE);
		org.anddev.andengine.g.b.a fontMiddle = new org.anddev.andengine.g.b.a(textureFontMiddle, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 42, true, Color.WHITE);

		// Both atlases and both objects are registered before being stored. The object named
		// middle is keyed as TextSize.Medium.
		q.h().a(textureFontSmall, textureFontMiddle);
		q.i().a(fontSmall, fontMiddle);

		fontStore.putFont(TextSize.Small.name(), fontSmall);
		fontStore.putFont(TextSize.Medium.name(), fontMiddle);

		return fontStore;

	}

	/**
	 * Stores the loaded sound under key. On IOException it logs and returns without a put, so the
	 * caller gets no failure signal.
	 */
	private void loadSound(SoundStore soundStore, String key, String name) {
		try {
			soundStore.putSound(key, org.anddev.andengine.a.b.b.a(q.f(), this, name));
		} catch (final IOException e) {
			org.anddev.andengine.i.c.c("Error", e);
		}

	}

	/**
	 * Adds one region read from assetPath to the given atlas and files it under key with
	 * putRegion.
	 */
	private void loadImage(org.anddev.andengine.g.c.a.a.c texture, TextureStore imageStore, String key,
			String assetPath) {

		imageStore.putRegion(key, TextureFactory.createBuildableTextureRegion(
				texture, this, assetPath));

	}

	/**
	 * Same as loadImage, but the region is split into cols by rows frames and filed with putTiled
	 * instead of putRegion.
	 */
	private void loadTiledImage(org.anddev.andengine.g.c.a.a.c texture,
			TextureStore imageStore, String key, String assetPath, int cols,
			int rows) {

		imageStore.putTiled(key, TextureFactory
				.createTiledTextureRegion(texture, this, assetPath, cols,
						rows));

	}

	/**
	 * Builds a portrait engine and turns on multitouch when the device reports support; otherwise
	 * a toast is shown and single touch stays.
	 */
	@Override
	public org.anddev.andengine.c.a_2 a() {

		engineFactory = new EngineFactory(this);

		final org.anddev.andengine.c.a_2 engine = engineFactory
				.createEngineWithOrientation(false,
						org.anddev.andengine.c.c.b.PORTRAIT);
		
		// If the support check itself throws, the catch shows a toast naming the Android version
		// rather than the device, and the engine is still returned single-touch.
		try {
			if (org.anddev.andengine.e.a.a.a.a.a(this)) {
				engine
						.a(new org.anddev.andengine.e.a.a.a.b());
				org.anddev.andengine.e.a.a.a.a.b(this);
			} else {
				Toast.makeText(this,
						"Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)",
						Toast.LENGTH_LONG).show();
			}
		} catch (final org.anddev.andengine.e.a.a.b.a e) {
			Toast
					.makeText(
							this,
							"Sorry your Android Version does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)",
							Toast.LENGTH_LONG).show();
		}

		return engine;
	}

	/**
	 * Fills the three stores that c() passes to MainGameScene, so it must run before c(). The Date
	 * pairs time the image and sound steps for DebugLog.logElapsed, newer time first; the font
	 * step is not timed.
	 */
	@Override
	public void b() {

		Date s1 = new Date();
		imageStore = createImageStore();
		Date s2 = new Date();
		// s2 ends the image span and starts the sound span, so the two timings share one boundary.
		DebugLog.logElapsed("ActivityMainGame create_StoreImage", s2, s1);
		soundStore = createSoundStore();
		Date s3 = new Date();
		DebugLog.logElapsed("ActivityMainGame create_StoreSound", s3, s2);
		fontStore = createFontStore();

	}

	/**
	 * Assigned in b() and null until then.
	 */
	TextureStore imageStore;
	SoundStore soundStore;
	FontStore fontStore;

	EngineFactory engineFactory;
	/**
	 * Created in c(). onKeyDown and onPause check it for null first; f() does not.
	 */
	MainGameScene gameScene;

	/**
	 * Reads imageStore, fontStore, soundStore, stageAtlas and panelAtlas, so it needs b() to have
	 * run. The new scene gets ThemeSkin.values().length as its constructor argument.
	 */
	@Override
	public org.anddev.andengine.d.c.b c() {

		q.a(new org.anddev.andengine.d.g.c());

		final org.anddev.andengine.d.c.b scene = new org.anddev.andengine.d.c.b(
				ThemeSkin.values().length);

		scene.a();
		
		// The backgrounds use the two spare atlases loaded in createImageStore.
		stageTexture = new TextureHolder(this, stageAtlas, ImagePaths.backgroundA, GameFlags.encrypted);
		panelTexture = new TextureHolder(this, panelAtlas, ImagePaths.howTo01, GameFlags.encrypted);

		// The activity is passed twice, once for each of the first two parameters. The key and
		// pause handlers below talk to this scene object.
		gameScene = new MainGameScene(this, this, scene, imageStore,
				fontStore, soundStore, stageTexture, panelTexture);

		scene.b(true);

		return scene;
	}

	/**
	 * Guards the one-time ad request in showAd. Nothing resets it, so after the first call, showAd
	 * only changes visibility.
	 */
	boolean adShown;

	/**
	 * When GameFlags.adsDisabled is set, it returns at once and leaves the banner hidden. The
	 * first call builds a request and hands it to adView, so adView must already have been created
	 * by g(). Later calls go straight to making the banner visible.
	 */
	public void showAd() {
		
		if (GameFlags.adsDisabled) return;
		
		if (!adShown) {
			adShown = true;
			adRequest = new d_2();
			adView.a(adRequest);
		}
		
		if (adView != null) {
			adView.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Uses INVISIBLE rather than GONE, so the banner keeps its space at the bottom of the layout.
	 */
	public void hideAd() {
		
		if (adView != null) {
			adView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Runs after the scene exists; the scene's three timers start, and only after that is the ad
	 * shown.
	 */
	@Override
	public void f() {
		// gameScene is not null-checked here, so c() must have run before f().
		gameScene.startFirstTimer();
		gameScene.startSecondTimer();
		gameScene.startThirdTimer();
		
		showAd();

	}

	org.anddev.andengine.g.c.a.a.c textureMain, texturePanel, textureTiny;
	org.anddev.andengine.g.c.a.a.a_2 stageAtlas, panelAtlas;

	/**
	 * Builds the view tree in code: a RelativeLayout filling the window holds the rendering view
	 * and the ad banner. The banner size is chosen from the display's pixel size, so the banner
	 * can be created before it is added.
	 */
	@Override
	protected void g() {

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		com.synero.ads.g adSize = com.synero.ads.g.b;
		// Both orientations count, so 800x1280 and 1280x800 both switch adSize from g.b to g.d. A
		// 720x1280 screen fails both tests and keeps g.b.
		if ((width >= 800 && height >= 1280) || (width >= 1280 && height >= 800)) {
			// tablet
			adSize = com.synero.ads.g.d;
		}

		// adView is assigned only here, so showAd, hideAd and onDestroy all depend on g() having
		// run.
		adView = new com.synero.ads.h(this, adSize, adId);

		// The banner stays hidden until showAd.
		adView.setVisibility(View.INVISIBLE);

		RelativeLayout layout = new RelativeLayout(this);

		FrameLayout.LayoutParams fx_fx = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		r = new org.anddev.andengine.g.f.i(this);
		r.setRenderer(q);

		// Both layout params are built from the same base and then given different rules. The
		// rendering view is centred, and the banner is pinned to the bottom at full width with
		// wrapped height.
		RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(
				super.n());
		center.addRule(RelativeLayout.CENTER_IN_PARENT);

		RelativeLayout.LayoutParams ad = new RelativeLayout.LayoutParams(super.n());
		ad.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		ad.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		ad.width = RelativeLayout.LayoutParams.FILL_PARENT;

		// The banner is added after the rendering view, so the RelativeLayout draws it on top
		// where the two overlap.
		layout.addView(r, center);
		layout.addView(adView, ad);
		setContentView(layout, fx_fx);
	}

	com.synero.ads.h adView;
	d_2 adRequest;

	final String adId = "YOUR_AD_UNIT_ID";

	@Override
	public void onDestroy() {
		// adView is called before super.onDestroy, and only when g() has assigned it.
		if (adView != null) {
			adView.a();
		}
		super.onDestroy();
	}

	/**
	 * Menu and Back toggle pause during play. While the level list is visible, the level has
	 * failed or there is no scene yet, Back falls through to default handling and Menu is consumed
	 * without doing anything.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down action of Menu or Back is intercepted. Key-up events and all other
		// keys take the outer else branch to the default handler.
		boolean override = true;
		if ((keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// levelSelectPanel.visible and levelFailed are read straight from the scene's fields.
			// Pause toggling is only correct if the scene keeps those fields current.
			if (gameScene != null && !gameScene.levelSelectPanel.visible
					&& !gameScene.levelFailed) {
				gameScene.togglePause();
			} else {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					override = super.onKeyDown(keyCode, event);
				}
			}
		} else {
			override = super.onKeyDown(keyCode, event);
		}
		return override;
	}
	
	/**
	 * Progress is saved on every pause, after super.onPause. Music is paused even when no scene
	 * exists yet.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (gameScene!=null) {
			gameScene.saveProgress();
		}
	 	MusicManager.pauseMusic();
	}
	
	/**
	 * Only the music resumes here; the game's own pause state is left as it was.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.resumeMusic();
	}

}
