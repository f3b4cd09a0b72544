/*
 * Plays the level list and menus of the main game activity through Host. Star counts saved in
 * preferences decide which tiles are open. Drags page the list and taps open levels, and the pause
 * menu and the Back and Menu keys are checked against shown flags, the game clock and the banner.
 * The start helper resets preferences before each launch, so every test begins from a known save.
 * tile, tapTile, drag and key turn levels and gestures into scene-unit touches and key events.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import static com.jalsatec.PunscshMoudsepalaoshdfu.Host.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.jalsatec.PunscshMoudsepalaoshdfu.Host;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesGameSettings;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesUser;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesWorld1_ClearStar;

@RunWith(RobolectricTestRunner.class)
public class GameMenuJobsTest {
	/** The level list with 60 tiles on three pages, frames from saved stars, page dots, return button and Back. */
	@Test
	public void levelList() {
		// Levels 1 to 4 are saved with 3, 2, 1 and 0 stars; level 5 onward keeps the default.
		ActivityMainGame game = start(3, 2, 1, 0);
		LevelSelectPanel list = game.gameScene.levelSelectPanel;
		assertEquals(60, list.levelButtons.size());
		// Pages are 480 units apart: level 21 sits at 50 + 480 = 530 and level 41 at 50 + 960 =
		// 1010.
		assertEquals(50f, tile(list, 1).getX(), 0f);
		assertEquals(530f, tile(list, 21).getX(), 0f);
		assertEquals(1010f, tile(list, 41).getX(), 0f);
		// Level 60 closes page three at 1010 + 300 = 1310 across and 530 down.
		assertEquals(1310f, tile(list, 60).getX(), 0f);
		assertEquals(530f, tile(list, 60).getY(), 0f);
		// The expected frame is stars + 1 for levels with a saved entry (3 stars gives 4, 0 gives
		// 1) and 0 for levels 5 and 6, whose number text is also hidden.
		int[] frames = {4, 3, 2, 1, 0, 0};
		for (int level = 1; level <= 6; level++) {
			assertEquals(frames[level - 1], tile(list, level).buttonSprite.o());
			assertTrue(Host.shown(tile(list, level).buttonSprite));
			assertEquals(level < 5, Host.shown(field(tile(list, level).levelText, "mainText")));
		}
		// The current page's dot is drawn at twice the scale of the others.
		assertEquals(2f, field(list.pageDotFirst, "scaleX"));
		assertEquals(1f, field(list.pageDotSecond, "scaleX"));
		assertTrue(Host.shown(list.pageDotThird) && Host.shown(list.returnButton));
		// On the list, 30, 30 hits the return button, which finishes the activity; a fresh
		// activity then checks that Back does the same.
		Host.tap(game, 30, 30);
		assertTrue(game.isFinishing());
		ActivityMainGame second = Host.start(ActivityMainGame.class).get();
		key(second, KeyEvent.KEYCODE_BACK);
		assertTrue(second.isFinishing());
	}

	/** A drag moves one page with its dot and stops at the first and last page; a short tap is no swipe. */
	@Test
	public void swipe() {
		// Only level 1 is saved, with no stars.
		ActivityMainGame game = start(0);
		LevelSelectPanel list = game.gameScene.levelSelectPanel;
		// A 300-unit leftward drag moves to the next page and shifts every tile by 480, so level 1
		// goes from 50 to -430.
		drag(game, 400, 100);
		assertEquals(1, list.pageIndex);
		assertEquals(2f, field(list.pageDotSecond, "scaleX"));
		assertEquals(1f, field(list.pageDotFirst, "scaleX"));
		assertEquals(50f, tile(list, 21).getX(), 0f);
		assertEquals(-430f, tile(list, 1).getX(), 0f);
		// A 5-unit drag must not count as a swipe.
		drag(game, 240, 245);
		assertEquals(1, list.pageIndex);
		drag(game, 100, 400);
		assertEquals(0, list.pageIndex);
		assertEquals(50f, tile(list, 1).getX(), 0f);
		// On the first page a rightward drag has no page to go to, so the index and tiles stay
		// where they are.
		drag(game, 100, 400);
		assertEquals(0, list.pageIndex);
		assertEquals(50f, tile(list, 1).getX(), 0f);
		// Three leftward drags from page 0 reach page 2; the third has no further page.
		drag(game, 400, 100);
		drag(game, 400, 100);
		drag(game, 400, 100);
		assertEquals(2, list.pageIndex);
		assertEquals(2f, field(list.pageDotThird, "scaleX"));
		assertEquals(50f, tile(list, 41).getX(), 0f);
		assertTrue(list.inputEnabled);
		// Neither of these gestures sends a MOVE event: one is quick, one is held for a second
		// before lifting. Together they take the list from page 2 back to page 1.
		Host.touch(game, MotionEvent.ACTION_DOWN, 100, 700);
		Host.run(30);
		Host.touch(game, MotionEvent.ACTION_UP, 400, 700);
		Host.run(30);
		Host.touch(game, MotionEvent.ACTION_DOWN, 240, 700);
		Host.run(1000);
		Host.touch(game, MotionEvent.ACTION_UP, 400, 700);
		Host.run(1000);
		assertEquals(1, list.pageIndex);
	}

	/** A locked tile says so; an open one starts its level with HUD, stage background and a help page that holds it. */
	@Test
	public void chooseLevel() {
		// Levels 1 to 11 are cleared with 3 stars and level 12 is saved with 0, so 12 is open and
		// 13 is locked.
		ActivityMainGame game = start(3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 0);
		MainGameScene scene = game.gameScene;
		LevelSelectPanel list = scene.levelSelectPanel;
		tapTile(game, 13);
		assertEquals("this is locked!", ShadowToast.getTextOfLatestToast());
		assertTrue(list.visible);
		tapTile(game, 12);
		// Opening a level hides the list, its tiles and its return button.
		assertFalse(list.visible || Host.shown(tile(list, 1).buttonSprite) || Host.shown(list.returnButton));
		assertEquals("Level 12", field(field(scene.levelText, "mainText"), "text"));
		assertTrue(Host.shown(field(scene.levelText, "mainText")));
		assertTrue(Host.shown(scene.cheeseLives.cheeseOne) && Host.shown(scene.cheeseLives.cheeseTwo)
				&& Host.shown(scene.cheeseLives.cheeseThree));
		assertTrue(Host.shown(scene.heartLives.heartOne) && Host.shown(scene.heartLives.heartTwo));
		assertTrue(Host.shown(scene.bombTool.button) && Host.shown(scene.fireTool.button)
				&& Host.shown(scene.lightningTool.button));
		assertTrue(Host.shown(scene.pauseButton) && Host.shown(scene.rateBar.head));
		// Level 12 falls in 11 to 20, which uses backgroundB, and it is the sixth help level, so
		// its page is howTo06.
		assertEquals(ImagePaths.backgroundB, scene.stageTexture.getAssetName());
		assertEquals(ImagePaths.howTo06, scene.panelTexture.getAssetName());
		assertTrue(Host.shown(scene.helpPanel.panelSprite));
		// While the help page is up the game clock stays at 0 and no enemies come, even after 3 s.
		Host.run(3000);
		assertEquals(0f, scene.elapsedTime, 0f);
		assertTrue(scene.monsters.isEmpty());
		// A tap at the scene centre closes the help page and lets the clock run.
		Host.tap(game, 240, 400);
		assertFalse(Host.shown(scene.helpPanel.panelSprite));
		Host.run(1500);
		assertTrue(scene.elapsedTime > 1f);
		assertFalse(scene.monsters.isEmpty());
	}

	/** Pause button, Back and Menu pause with panel and banner; resume, restart and list buttons. */
	@Test
	public void pause() {
		// Level 2 is open and has no help page, so play starts at once after the tap.
		ActivityMainGame game = start(3, 0);
		MainGameScene scene = game.gameScene;
		tapTile(game, 2);
		assertFalse(Host.shown(scene.helpPanel.panelSprite));
		Host.run(2000);
		assertFalse(scene.monsters.isEmpty());
		// In play, 30, 30 hits the pause button, the same spot as the list's return button.
		Host.tap(game, 30, 30);
		assertTrue(Host.shown(scene.pauseMenu.imageSprite) && Host.shown(scene.pauseMenu.resumeButton));
		assertEquals(View.VISIBLE, game.adView.getVisibility());
		// The clock, one enemy's posY and the enemy count are recorded so the 3 s run can prove
		// nothing advances while paused.
		float time = scene.elapsedTime;
		Object enemy = scene.monsters.get(0);
		float y = enemyY(enemy);
		int count = scene.monsters.size();
		Host.run(3000);
		assertEquals(time, scene.elapsedTime, 0f);
		assertEquals(y, enemyY(enemy), 0f);
		assertEquals(count, scene.monsters.size());
		// The right panel button resumes play and sets the banner back to INVISIBLE.
		Host.tap(game, Layout.rightButtonX + 10, Layout.buttonY + 10);
		assertFalse(Host.shown(scene.pauseMenu.imageSprite));
		assertEquals(View.INVISIBLE, game.adView.getVisibility());
		Host.run(500);
		assertTrue(scene.elapsedTime > time);
		assertNotEquals(y, enemyY(enemy), 0f);
		// In play, Back pauses instead of finishing the activity.
		key(game, KeyEvent.KEYCODE_BACK);
		assertTrue(scene.paused && Host.shown(scene.pauseMenu.imageSprite));
		assertEquals(View.VISIBLE, game.adView.getVisibility());
		assertFalse(game.isFinishing());
		Host.tap(game, Layout.rightButtonX + 10, Layout.buttonY + 10);
		key(game, KeyEvent.KEYCODE_MENU);
		assertTrue(scene.paused && Host.shown(scene.pauseMenu.imageSprite));
		// The middle button restarts: enemies are cleared, the clock drops below 0.2 and the pause
		// button shows again.
		Host.tap(game, Layout.middleButtonX + 10, Layout.buttonY + 10);
		assertFalse(scene.paused || Host.shown(scene.pauseMenu.imageSprite));
		assertTrue(scene.monsters.isEmpty() && scene.elapsedTime < 0.2f && Host.shown(scene.pauseButton));
		Host.tap(game, 30, 30);
		// Pausing and then pressing the left button returns to the list and hides the pause
		// button.
		Host.tap(game, Layout.leftButtonX + 10, Layout.buttonY + 10);
		assertTrue(scene.levelSelectPanel.visible && Host.shown(tile(scene.levelSelectPanel, 1).buttonSprite));
		assertFalse(Host.shown(scene.pauseMenu.imageSprite) || Host.shown(scene.pauseButton));
	}

	/** Each stage range gets its background, and only levels 1, 3, 5, 7, 9, 12, 15 and 18 a help page. */
	@Test
	public void stageBackgroundAndHelpPerLevel() {
		MainGameScene scene = start(0).gameScene;
		String[] backgrounds = {ImagePaths.backgroundA, ImagePaths.backgroundB, ImagePaths.backgroundD, ImagePaths.backgroundE};
		String[] pages = {ImagePaths.howTo01, ImagePaths.howTo02, ImagePaths.howTo03, ImagePaths.howTo04,
				ImagePaths.howTo05, ImagePaths.howTo06, ImagePaths.howTo07, ImagePaths.howTo08};
		List<Integer> helpLevels = Arrays.asList(1, 3, 5, 7, 9, 12, 15, 18);
		// Backgrounds change every ten levels for 1 to 40 and every five for 41 to 60, cycling
		// through four images: level 47 gives (47 - 41) / 5 = 1, so backgroundB.
		for (int level = 1; level <= 60; level++) {
			scene.backgroundManager.setStage(level);
			assertEquals(backgrounds[level <= 40 ? (level - 1) / 10 : (level - 41) / 5], scene.stageTexture.getAssetName());
			// Closed first, so a page left open by the previous level cannot pass for this level's
			// page.
			scene.helpPanel.closePanel();
			scene.helpPanel.showHelp(level);
			// indexOf gives -1 for levels without a help page, and those must leave the panel
			// closed.
			int page = helpLevels.indexOf(level);
			assertEquals(page >= 0, scene.helpPanelOpen && Host.shown(scene.helpPanel.panelSprite));
			if (page >= 0) {
				assertEquals(pages[page], scene.panelTexture.getAssetName());
			}
		}
	}

	/**
	 * Resets the user, settings and star preferences to defaults, then saves stars[i] for level i
	 * + 1, so levels past the end of the array keep the default before the activity starts.
	 */
	private static ActivityMainGame start(int... stars) {
		Context context = RuntimeEnvironment.getApplication();
		new PreferencesUser(context).setDefaultValueAndSave();
		new PreferencesGameSettings(context).setDefaultValueAndSave();
		PreferencesWorld1_ClearStar clearStars = new PreferencesWorld1_ClearStar(context);
		clearStars.setDefaultValueAndSave();
		for (int i = 0; i < stars.length; i++) {
			clearStars.setSaveMaxClearStar(i + 1, stars[i]);
		}
		return Host.start(ActivityMainGame.class).get();
	}

	private static LevelButton tile(LevelSelectPanel list, int level) {
		// Levels are numbered from 1, the button list from 0.
		return (LevelButton) list.levelButtons.get(level - 1);
	}

	private static void tapTile(ActivityMainGame game, int level) {
		LevelButton tile = tile(game.gameScene.levelSelectPanel, level);
		// Taps 45 right of and 50 below the tile's position, which the tests treat as inside the
		// tile.
		Host.tap(game, tile.getX() + 45, tile.getY() + 50);
	}

	/**
	 * All three events are at scene y 700; the 1000 ms after lifting lets any page movement finish
	 * before the asserts.
	 */
	private static void drag(ActivityMainGame game, float fromX, float toX) {
		Host.touch(game, MotionEvent.ACTION_DOWN, fromX, 700);
		Host.run(30);
		Host.touch(game, MotionEvent.ACTION_MOVE, toX, 700);
		Host.run(30);
		Host.touch(game, MotionEvent.ACTION_UP, toX, 700);
		Host.run(1000);
	}

	private static void key(ActivityMainGame game, int code) {
		// Sends both the down and the up that a real key press delivers, then gives the looper 30
		// ms.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		Host.run(30);
	}

	private static float enemyY(Object enemy) {
		// Reads the private sprite field, then its posY field, unboxed from Float.
		return (Float) field(field(enemy, "sprite"), "posY");
	}
}
