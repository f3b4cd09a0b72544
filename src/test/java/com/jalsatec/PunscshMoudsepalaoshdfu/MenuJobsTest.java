/*
 * Runs the menu activity under Robolectric and checks each menu job as a tap at fixed coordinates
 * through Host, followed by reads of the saved preferences, the off-icons, the played sounds, the
 * music track, the vibrator, the started intent or the latest toast. Each test starts its own
 * activity, and the hooks reset the static sound switches and GameFlags.extraButton between tests.
 * The taps reuse the same points: y 670 at x 155, 245 and 335 for the sound, music and vibrate
 * toggles; x 240 at y 270, 395 and 520 for play, help and more games; 30,30 for close; and 82,732
 * for clear score.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.MusicManager;
import com.evdeno.AUtility.store.SoundStore;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.ActivityMainGame;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesGameSettings;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesUser;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesWorld1_ClearStar;

/** The main menu's jobs, each run as a player runs it. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * GameFlags.extraButton as it was before the test; the flag is static, so without restoreFlags
	 * the change clearScore makes would stay for later tests.
	 */
	private boolean extraButton;

	@Before
	public void freshProcess() {
		SoundStore.setEnabled(true);
		MusicManager.setEnabled(false);
		extraButton = GameFlags.extraButton;
	}

	@After
	public void restoreFlags() {
		GameFlags.extraButton = extraButton;
	}

	/**
	 * Number of sound effects played so far: the activity's field q is cast to the engine stub,
	 * whose f() gives the sound pool holder, and the count is the size of the playedSounds list
	 * that Robolectric's SoundPool shadow keeps.
	 */
	private static int clicks(ActivityPunchMouse a) {
		org.anddev.andengine.c.a_2 engine = (org.anddev.andengine.c.a_2) Host.field(a, "q");
		return ((List<?>) Host.field(shadowOf(engine.f().getSoundPool()), "playedSounds")).size();
	}

	private static boolean musicPlays(ActivityPunchMouse a) {
		return a.soundStore.getMusic(MusicTrack.Music1.name()).e();
	}

	/**
	 * Builds and loads a new settings object on each call, so an assert reads what was saved
	 * rather than an older copy.
	 */
	private static PreferencesGameSettings settings(ActivityPunchMouse a) {
		PreferencesGameSettings settings = new PreferencesGameSettings(a);
		settings.loadFromPreferences();
		return settings;
	}

	/**
	 * Red tint of an entity, read from its private red field; the tests expect 0.7 while an item
	 * is pressed and 1 once it is released.
	 */
	private static float colour(Object entity) {
		return (Float) Host.field(entity, "red");
	}

	/**
	 * Pauses and stops the activity, checks the track's background state against playing, then
	 * restarts and resumes it and calls Host.run(100) before the caller checks the screen.
	 * pressStarts expects the music to keep going because another screen was started, while
	 * bannerAndLeaving expects it to pause.
	 */
	private static void leaveAndReturn(ActivityController<ActivityPunchMouse> c, boolean playing) {
		c.pause().stop();
		assertEquals(playing, musicPlays(c.get()));
		c.restart().resume();
		Host.run(100);
	}

	/** The first start writes the defaults once and builds the menu; a second start keeps changes. */
	@Test
	public void firstStart() {
		ActivityController<ActivityPunchMouse> c = Host.start(ActivityPunchMouse.class);
		ActivityPunchMouse a = c.get();
		MainMenuScene m = a.menuScene;
		// The first-start marker lives in the preferences file named after the activity class,
		// which is opened here with mode 0, the private mode.
		assertTrue(a.getSharedPreferences(a.getClass().getName(), 0).getBoolean("IsFirstInitial_v100", false));
		PreferencesGameSettings s = settings(a);
		assertTrue(s.IsSoundOn && s.IsMusicOn && s.IsVibrateOn);
		PreferencesUser u = new PreferencesUser(a);
		u.loadFromPreferences();
		// Defaults in field order are a max cleared level of 0 and, for each of bomb, fire and
		// lightning, a count of 1 and 0 seconds.
		assertEquals(Arrays.asList(0, 1, 0, 1, 0, 1, 0), Arrays.asList(u.MaxWorld1_ClearLevel, u.BombNumber,
				u.BombSeconds, u.FireNumber, u.FireSeconds, u.LightningNumber, u.LightningSeconds));
		PreferencesWorld1_ClearStar stars = new PreferencesWorld1_ClearStar(a);
		stars.loadFromPreferences();
		assertEquals(0, stars.getClearStar(1));
		for (int i = 2; i <= 60; i++) {
			assertEquals(-1, stars.getClearStar(i));
		}
		// Children of every layer are pooled, one layer per ThemeSkin constant by ordinal, so the
		// check holds whichever layer each sprite is on.
		List<Object> held = new ArrayList<>();
		for (ThemeSkin layer : ThemeSkin.values()) {
			held.addAll((List<?>) Host.field(m.scene.a(layer.ordinal()), "children"));
		}
		assertTrue(held.containsAll(Arrays.asList(m.backgroundSprite, m.titleSprite, m.punchAnimation,
				m.mouseAAnimation, m.playMouseAnimation, m.howToMouseAnimation, m.playButton, m.howToButton,
				m.moreGamesButton, m.soundToggle, m.musicToggle, m.vibrateToggle)));
		assertFalse(Host.shown(m.soundOffIcon) || Host.shown(m.musicOffIcon) || Host.shown(m.vibrateOffIcon));
		assertTrue(musicPlays(a));
		// Music is switched off and a user value is saved before the restart, so the second start
		// must show both changes instead of writing the defaults again.
		Host.tap(a, 245, 670);
		u.BombNumber = 5;
		u.saveToPreferences();
		c.pause().stop().destroy();
		a = Host.start(ActivityPunchMouse.class).get();
		m = a.menuScene;
		u.loadFromPreferences();
		assertEquals(5, u.BombNumber);
		assertTrue(Host.shown(m.musicOffIcon) && !Host.shown(m.soundOffIcon) && !Host.shown(m.vibrateOffIcon));
		assertFalse(musicPlays(a));
	}

	/** The sound toggle flips, saves and marks the setting; the click plays only while sound is on. */
	@Test
	public void soundToggle() {
		ActivityController<ActivityPunchMouse> c = Host.start(ActivityPunchMouse.class);
		ActivityPunchMouse a = c.get();
		// The click follows the new setting: switching sound off plays nothing, and switching it
		// back on plays one click.
		Host.tap(a, 155, 670);
		assertFalse(settings(a).IsSoundOn);
		assertTrue(Host.shown(a.menuScene.soundOffIcon));
		assertEquals(0, clicks(a));
		Host.tap(a, 155, 670);
		assertTrue(settings(a).IsSoundOn);
		assertFalse(Host.shown(a.menuScene.soundOffIcon));
		assertEquals(1, clicks(a));
		// A third tap leaves sound off in storage. SoundStore is then switched on by hand, so on
		// the next start only the saved setting can mute the more-games tap, and 0 clicks shows
		// that it did.
		Host.tap(a, 155, 670);
		c.pause().stop().destroy();
		SoundStore.setEnabled(true);
		a = Host.start(ActivityPunchMouse.class).get();
		Host.tap(a, 240, 520);
		assertEquals(0, clicks(a));
	}

	/** The music toggle flips, saves and marks the setting, and pauses or resumes the track. */
	@Test
	public void musicToggle() {
		ActivityPunchMouse a = Host.start(ActivityPunchMouse.class).get();
		Host.tap(a, 245, 670);
		assertFalse(settings(a).IsMusicOn);
		assertTrue(Host.shown(a.menuScene.musicOffIcon));
		assertFalse(musicPlays(a));
		Host.tap(a, 245, 670);
		assertTrue(settings(a).IsMusicOn);
		assertFalse(Host.shown(a.menuScene.musicOffIcon));
		assertTrue(musicPlays(a));
	}

	/** The vibration toggle flips, saves and marks the setting; turning it on vibrates for a second. */
	@Test
	public void vibrateToggle() {
		ActivityPunchMouse a = Host.start(ActivityPunchMouse.class).get();
		// Robolectric's vibrator shadow reports the duration of the latest vibrate call, or 0 if
		// there was none.
		ShadowVibrator vibrator = shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
		Host.tap(a, 335, 670);
		assertFalse(settings(a).IsVibrateOn);
		assertTrue(Host.shown(a.menuScene.vibrateOffIcon));
		assertEquals(0, vibrator.getMilliseconds());
		Host.tap(a, 335, 670);
		assertTrue(settings(a).IsVibrateOn);
		assertFalse(Host.shown(a.menuScene.vibrateOffIcon));
		assertEquals(1000, vibrator.getMilliseconds());
	}

	/** Play clicks, presses button and mouse, starts the game with music on; the return restores them. */
	@Test
	public void play() {
		pressStarts(270, m -> m.playButton, m -> m.playMouseAnimation, ActivityMainGame.class);
	}

	/** Help clicks, presses button and mouse, starts the help with music on; the return restores them. */
	@Test
	public void help() {
		pressStarts(395, m -> m.howToButton, m -> m.howToMouseAnimation, ActivityHowTo.class);
	}

	/**
	 * Shared body of play and help: tap at x 240 and the given y, then expect one click, the
	 * button and mouse both tinted to 0.7, the mouse on tile 1 and the given screen started. After
	 * leaving with the music still on and returning, the tint is back at 1 and the tile at 0.
	 */
	private static void pressStarts(float y, Function<MainMenuScene, org.anddev.andengine.d.e.d> button,
			Function<MainMenuScene, org.anddev.andengine.d.e.a> mouse, Class<?> screen) {
		ActivityController<ActivityPunchMouse> c = Host.start(ActivityPunchMouse.class);
		ActivityPunchMouse a = c.get();
		MainMenuScene m = a.menuScene;
		Host.tap(a, 240, y);
		assertEquals(1, clicks(a));
		assertTrue(colour(button.apply(m)) == 0.7f && colour(mouse.apply(m)) == 0.7f);
		assertEquals(1, mouse.apply(m).o());
		assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		leaveAndReturn(c, true);
		assertTrue(colour(button.apply(m)) == 1 && colour(mouse.apply(m)) == 1);
		assertEquals(0, mouse.apply(m).o());
	}

	/** More games starts a view intent for the store search link. */
	@Test
	public void moreGames() {
		ActivityPunchMouse a = Host.start(ActivityPunchMouse.class).get();
		Host.tap(a, 240, 520);
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://search?q=pub:\"Sample Studio\""), intent.getData());
		// With activity checks on, Robolectric makes the start of an intent that no activity
		// resolves fail; the second tap meets that case in the test host, and the menu must keep
		// running.
		shadowOf(a.getApplication()).checkActivities(true);
		Host.tap(a, 240, 520);
		assertFalse(a.isFinishing());
	}

	/** Close finishes the menu activity. */
	@Test
	public void close() {
		ActivityPunchMouse a = Host.start(ActivityPunchMouse.class).get();
		Host.tap(a, 30, 30);
		assertTrue(a.isFinishing());
	}

	/** The clear-score button puts the user and star preferences back to their defaults and says so. */
	@Test
	public void clearScore() {
		// The flag is set before the start, so the menu is built with the clear-score button;
		// restoreFlags puts the old value back afterwards.
		GameFlags.extraButton = true;
		ActivityPunchMouse a = Host.start(ActivityPunchMouse.class).get();
		PreferencesUser u = new PreferencesUser(a);
		u.loadFromPreferences();
		u.BombNumber = 4;
		u.FireSeconds = 30;
		u.setSaveMaxClearLevel(12);
		PreferencesWorld1_ClearStar stars = new PreferencesWorld1_ClearStar(a);
		stars.loadFromPreferences();
		stars.setSaveMaxClearStar(1, 3);
		stars.setSaveMaxClearStar(2, 2);
		Host.tap(a, 82, 732);
		u.loadFromPreferences();
		stars.loadFromPreferences();
		assertEquals(Arrays.asList(0, 1, 0, 1, 0, 1, 0), Arrays.asList(u.MaxWorld1_ClearLevel, u.BombNumber,
				u.BombSeconds, u.FireNumber, u.FireSeconds, u.LightningNumber, u.LightningSeconds));
		assertEquals(Arrays.asList(0, -1), Arrays.asList(stars.getClearStar(1), stars.getClearStar(2)));
		assertEquals("ClearScore done.", ShadowToast.getTextOfLatestToast());
	}

	/** The banner shows from the second resume on; leaving pauses the music, returning resumes it if on. */
	@Test
	public void bannerAndLeaving() {
		ActivityController<ActivityPunchMouse> c = Host.start(ActivityPunchMouse.class);
		ActivityPunchMouse a = c.get();
		assertEquals(View.INVISIBLE, a.adView.getVisibility());
		leaveAndReturn(c, false);
		assertEquals(View.VISIBLE, a.adView.getVisibility());
		assertTrue(musicPlays(a));
		Host.tap(a, 245, 670);
		// With music switched off, another leave and return leaves the track paused.
		leaveAndReturn(c, false);
		assertFalse(musicPlays(a));
	}
}
