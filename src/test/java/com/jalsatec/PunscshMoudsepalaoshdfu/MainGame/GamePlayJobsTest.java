/*
 * Plays level 1 of the main game activity through Host, stepping the main looper 25 ms at a time
 * and tapping enemies, tools and panel buttons at their scene positions. The fields hold the
 * running activity and scene, a snapshot of the level's wave queue and how many entries step has
 * already checked, so each step verifies only the entries released since the last. auto makes step
 * tap every ordinary enemy on the field. start resets preferences before each launch, and level
 * must run before step, waitFor or play, because they rely on the wave snapshot.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jalsatec.PunscshMoudsepalaoshdfu.Host.field;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.content.Context;
import android.os.Vibrator;

import org.anddev.andengine.sound.pool.SoundPoolHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVibrator;

import com.evdeno.AUtility.store.SoundStore;
import com.jalsatec.PunscshMoudsepalaoshdfu.Host;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.EnemyBase;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.FatMouseEnemy;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.HedgehogEnemy;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesGameSettings;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesUser;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesWorld1_ClearStar;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;

@RunWith(RobolectricTestRunner.class)
public class GamePlayJobsTest {
	ActivityController<ActivityMainGame> controller;
	ActivityMainGame a;
	MainGameScene s;
	/**
	 * Copy of the wave queue taken when the level starts; the live queue shrinks as entries are
	 * released.
	 */
	ItemData[] wave;
	/**
	 * Number of wave entries already checked; wave.length minus the live queue size is the number
	 * released so far.
	 */
	int released;
	/**
	 * When set, step taps every enemy on the field except hedgehogs and fat mice.
	 */
	boolean auto;

	/** Waves enter on time and fall, the bar follows, "Final Wave"; taps stun, fat mouse, hedgehog, escape. */
	@Test
	public void waves() {
		// Vibration is on, with one fire tool and no recharge progress.
		start(true, 1, 0);
		level();
		ShadowVibrator vibrator = shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
		assertEquals(9, s.totalMice);
		EnemyBase mouse = waitFor("Mouse");
		// The mouse sprite's e() must never fall between steps until the mouse goes inactive; the
		// 1000 bound stops a runaway loop.
		for (float y = -1000; !mouse.inactive && y < 1000; step()) {
			assertTrue(sprite(mouse).e() >= y);
			y = sprite(mouse).e();
		}
		// The untapped mouse took one of three cheeses, counts as consumed and vibrated for 300
		// ms.
		assertEquals(2, s.cheeseLives.cheeseCount);
		assertFalse(Host.shown(s.cheeseLives.cheeseOne));
		assertEquals(1, s.consumedMice);
		assertEquals(300, vibrator.getMilliseconds());
		EnemyBase oblique = waitFor("ObliqueMouse");
		// Neither hit clip has a stream yet, so the played check after the tap is meaningful.
		assertFalse(played(VoiceClip.BeHit01) || played(VoiceClip.BeHit02));
		hit(oblique);
		assertTrue(oblique.inactive && (played(VoiceClip.BeHit01) || played(VoiceClip.BeHit02)));
		assertEquals(2, s.consumedMice);
		// Gives the stunned mouse 845 as its second coordinate, past the 780 field limit, and
		// keeps the first. It must then fade below full alpha and vanish within 100 steps without
		// costing a cheese.
		sprite(oblique).a(sprite(oblique).d(), 845);
		boolean faded = false;
		for (int i = 0; i < 100 && Host.shown(sprite(oblique)); i++, step()) {
			faded |= alpha(sprite(oblique)) < 1;
		}
		assertTrue(faded && !Host.shown(sprite(oblique)) && !s.monsters.contains(oblique));
		assertEquals(2, s.cheeseLives.cheeseCount);
		// Tapping a hedgehog costs one of two hearts, does not count as consumed and vibrates for
		// 500 ms.
		hit(waitFor("Hedgehog"));
		assertEquals(1, s.heartLives.heartCount);
		assertFalse(Host.shown(s.heartLives.heartOne));
		assertEquals(2, s.consumedMice);
		assertEquals(500, vibrator.getMilliseconds());
		auto = true;
		EnemyBase fat = waitFor("FatMouse");
		// A fat mouse takes three taps, and only the third adds to the consumed count.
		for (int tap = 0, consumed = s.consumedMice; tap < 3; tap++) {
			assertFalse(fat.inactive);
			hit(fat);
			assertEquals(tap < 2 ? consumed : consumed + 1, s.consumedMice);
		}
		assertTrue(fat.inactive);
		// Keeps stepping, with step checking each release, until the whole wave has come out.
		for (int i = 0; i < 1000 && released < wave.length; i++) {
			step();
		}
		assertEquals(wave.length, released);
	}

	/** Tools select one at a time, stun where used, dim when empty, recharge, and are saved and restored. */
	@Test
	public void tools() {
		// No fire tools, and 200 units of fire recharge saved.
		start(true, 0, 200);
		level();
		ToolItem bomb = s.bombTool, fire = s.fireTool, lightning = s.lightningTool;
		// An empty tool's button is at half alpha and ignores taps, with no select sound.
		assertEquals(0.5f, alpha(fire.button), 0);
		tapOn(fire.button);
		assertFalse(fire.selected || played(SoundEffect.Select));
		tapOn(bomb.button);
		assertTrue(bomb.selected && Host.shown(bomb.selectMarker) && played(SoundEffect.Select));
		// Selecting another tool deselects the first; tapping the selected tool again deselects
		// it.
		tapOn(lightning.button);
		assertTrue(lightning.selected && Host.shown(lightning.selectMarker));
		assertFalse(bomb.selected || Host.shown(bomb.selectMarker));
		tapOn(lightning.button);
		assertFalse(lightning.selected || Host.shown(lightning.selectMarker));
		use(bomb, "Mouse", SoundEffect.ToolBomb);
		use(lightning, "ObliqueMouse", SoundEffect.ToolLightning);
		auto = true;
		float[] times = new float[3];
		// Waits for three single-unit rises of fire progress. Each time, yellowBar.s() must equal
		// progress * 54 / 210; for example, 201 gives about 51.7.
		for (int k = 0, progress = fire.progress; k < 3; k++) {
			for (int i = 0; i < 100 && fire.progress == progress + k; i++) {
				step();
			}
			assertEquals(progress + k + 1, fire.progress);
			assertEquals(fire.progress * 54 / 210f, fire.yellowBar.s(), 0.01f);
			times[k] = s.elapsedTime;
		}
		// First and third rise 2 s apart means one unit per second.
		assertEquals(2f, times[2] - times[0], 0.2f);
		// When the recharge completes it yields one fire tool; the button is then at full alpha
		// and the bar is hidden.
		for (int i = 0; i < 1000 && fire.count == 0; i++) {
			step();
		}
		assertEquals(1, fire.count);
		assertEquals(1f, alpha(fire.button), 0);
		assertFalse(Host.shown(fire.yellowBar));
		use(fire, "FatMouse", SoundEffect.ToolBurn);
		// Pausing the activity writes each tool's count and progress into PreferencesUser.
		controller.pause();
		PreferencesUser user = new PreferencesUser(a);
		user.loadFromPreferences();
		int[] saved = {user.BombNumber, user.BombSeconds, user.FireNumber, user.FireSeconds, user.LightningNumber, user.LightningSeconds};
		assertArrayEquals(new int[] {0, bomb.progress, 0, fire.progress, 0, lightning.progress}, saved);
		// The bomb has kept recharging since it was used, so its saved progress is above 5.
		assertTrue(bomb.progress > 5);
		// A new activity must restore the same six values into its tools.
		MainGameScene again = Host.start(ActivityMainGame.class).get().gameScene;
		assertArrayEquals(saved, new int[] {again.bombTool.count, again.bombTool.progress, again.fireTool.count,
				again.fireTool.progress, again.lightningTool.count, again.lightningTool.progress});
	}

	/** 1.5 s after the last enemy the clear panel flies in 3/2/1 stars; saved; list, restart, next. */
	@Test
	public void winning() {
		start(true, 1, 0);
		LevelClearPanel panel = s.clearPanel;
		org.anddev.andengine.d.e.d[] stars = {panel.star1, panel.star2, panel.star3};
		org.anddev.andengine.d.e.d[] buttons = {panel.listButton, panel.restartButton, panel.nextLevelButton};
		// Each round gives the hedgehog taps, the cheese count at which auto tapping starts and
		// the expected stars: no losses gives 3, one heart lost gives 2, two cheeses lost gives 1.
		int[][] rounds = {{0, 3, 3}, {1, 3, 2}, {0, 1, 1}};
		for (int round = 0; round < 3; round++) {
			level();
			play(rounds[round][0], rounds[round][1]);
			// The panel must still be hidden at 1.4 s and appear within the next 250 ms.
			Host.run(1400);
			assertFalse(Host.shown(panel.clearImage));
			for (int i = 0; i < 10 && !Host.shown(panel.clearImage); i++) {
				Host.run(25);
			}
			assertTrue(Host.shown(panel.clearImage));
			int sounds = plays(), count = rounds[round][2];
			// Star k shows 250 ms after the panel and then every 500 ms, each with one sound, up
			// to the round's count; the round's button stays at half alpha until the fourth check,
			// 1.75 s in.
			for (int k = 0; k < 4; k++) {
				Host.run(k == 0 ? 250 : 500);
				for (int j = 0; j < 3; j++) {
					assertEquals(j <= k && j < count, Host.shown(stars[j]));
				}
				assertEquals(sounds + Math.min(k, count), plays());
				assertEquals(k < 3 ? 0.5f : 1f, alpha(buttons[round]), 0);
				if (k == 0) {
					// Mid-flight, the first star's d() lies between its start and end x, and a tap
					// on the dimmed button does nothing.
					assertTrue(stars[0].d() > panel.star1StartX && stars[0].d() < panel.star1EndX);
					tapOn(buttons[round]);
					assertTrue(Host.shown(panel.clearImage) && !s.levelStarted);
				}
			}
			assertEquals(panel.star1EndX, stars[0].d(), 0.01f);
			PreferencesWorld1_ClearStar saved = new PreferencesWorld1_ClearStar(a);
			saved.loadFromPreferences();
			PreferencesUser user = new PreferencesUser(a);
			user.loadFromPreferences();
			// Level 1 keeps its best result of 3 stars across rounds, level 2 is still at 0 and
			// the highest cleared level is 1.
			assertArrayEquals(new int[] {3, 0, 1}, new int[] {saved.getClearStar(1), saved.getClearStar(2), user.MaxWorld1_ClearLevel});
			tapOn(buttons[round]);
			assertFalse(Host.shown(panel.clearImage));
			assertEquals(round == 0, s.levelSelectPanel.visible);
			// The next-level button selects level 2; the list and restart buttons keep level 1.
			assertEquals(round == 2 ? 2 : 1, s.levelSelectPanel.selectedLevel);
			for (int i = 0; i < 3 && round == 0; i++) {
				// After the first round the list shows frames 4, 1 and 0 for levels 1 to 3.
				assertEquals(new int[] {4, 1, 0}[i], ((LevelButton) s.levelSelectPanel.levelButtons.get(i)).buttonSprite.o());
			}
		}
		// The last round's next button started level 2, which has no help page.
		assertTrue(s.levelStarted && !s.helpPanelOpen);
		assertEquals(1, s.userPrefs.MaxWorld1_ClearLevel);
	}

	/** The last heart or cheese shows the fail panel with its sound; buttons wait 1 s, then restart or list. */
	@Test
	public void losing() {
		// Vibration is off, so the final check finds none recorded.
		start(false, 1, 0);
		level();
		FailPanel fail = s.failPanel;
		EnemyBase hedgehog = waitFor("Hedgehog");
		// Two hedgehog taps take both hearts and fail the level.
		hit(hedgehog);
		hit(hedgehog);
		// Round 0 fails on hearts and restarts; round 1 fails on cheeses and returns to the list.
		for (int round = 0; round < 2; round++) {
			org.anddev.andengine.d.e.d button = round == 0 ? fail.restartButton : fail.listButton;
			assertEquals(0, round == 0 ? s.heartLives.heartCount : s.cheeseLives.cheeseCount);
			assertTrue(s.levelFailed && Host.shown(fail.imageSprite) && Host.shown(button) && played(SoundEffect.Fail));
			assertFalse(Host.shown(s.pauseButton));
			// Both taps, followed by 750 and then 200 ms of looper time, come before the button is
			// enabled and are ignored.
			for (int i = 0; i < 2; i++) {
				tapOn(button);
				assertTrue(s.levelFailed && Host.shown(fail.imageSprite));
				assertEquals(0.5f, alpha(button), 0);
				Host.run(i == 0 ? 750 : 200);
			}
			assertEquals(1f, alpha(button), 0);
			tapOn(button);
			assertFalse(Host.shown(fail.imageSprite));
			if (round == 0) {
				level();
				// Without auto tapping, mice eat every cheese until the level fails.
				for (int i = 0; i < 1000 && !s.levelFailed; i++) {
					step();
				}
			}
		}
		assertTrue(s.levelSelectPanel.visible && Host.shown(s.levelSelectPanel.returnButton));
		assertEquals(0, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	/**
	 * Resets preferences, sets vibration and the fire tool values, and enables sound so played and
	 * plays can see streams, then launches the activity.
	 */
	private void start(boolean vibrate, int fireNumber, int fireSeconds) {
		Context context = RuntimeEnvironment.getApplication();
		PreferencesUser user = new PreferencesUser(context);
		user.setDefaultValueAndSave();
		user.FireNumber = fireNumber;
		user.FireSeconds = fireSeconds;
		user.saveToPreferences();
		new PreferencesWorld1_ClearStar(context).setDefaultValueAndSave();
		PreferencesGameSettings settings = new PreferencesGameSettings(context);
		settings.setDefaultValueAndSave();
		settings.IsVibrateOn = vibrate;
		settings.saveToPreferences();
		SoundStore.setEnabled(true);
		controller = Host.start(ActivityMainGame.class);
		a = controller.get();
		s = a.gameScene;
	}

	/** Opens level 1 from the list if it shows, and closes its help page. */
	private void level() {
		if (s.levelSelectPanel.visible) {
			tapOn(((LevelButton) s.levelSelectPanel.levelButtons.get(0)).buttonSprite);
		}
		// Level 1 has a help page, so the page must be open.
		assertTrue(s.levelStarted && s.helpPanelOpen);
		Host.tap(a, 240, 400);
		assertFalse(s.helpPanelOpen);
		wave = new ItemData[s.waveQueue.size()];
		for (int i = 0; i < wave.length; i++) {
			wave[i] = (ItemData) s.waveQueue.get(i);
		}
		released = 0;
	}

	/** Runs 25 ms, checks each entry released meanwhile, and taps the counted enemies but the fat mouse when auto. */
	private void step() {
		Host.run(25);
		// Checks each entry released since the last step, in queue order.
		for (; released < wave.length - s.waveQueue.size(); released++) {
			ItemData w = wave[released];
			// Each entry must be released at or after its time and less than 0.2 s late.
			assertTrue(s.elapsedTime >= w.position && s.elapsedTime < w.position + 0.2f);
			// The rate bar head moves with time along the background less 40: an entry at half the
			// last entry's time expects background.e() + (background.t() - 40) / 2.
			assertEquals(s.rateBar.background.e() + w.position / wave[wave.length - 1].position
					* (s.rateBar.background.t() - 40), s.rateBar.head.e(), 0.01f);
			// A null type marks the final-wave entry, which plays the warning and shows its text;
			// any other entry has just added an enemy of that name.
			if (w.type == null) {
				assertTrue("LastWave".equals(w.tag) && played(SoundEffect.FinalWaveWarning)
						&& Host.shown(field(s.finalWaveWarning.warningText, "mainText")));
			} else {
				assertEquals(w.type.name(), ((EnemyBase) s.monsters.get(s.monsters.size() - 1)).name);
			}
		}
		// Copied, since each tap runs the looper and the game may change the list in the meantime.
		for (Object m : s.monsters.toArray()) {
			// Hedgehogs are skipped because tapping them costs a heart, and fat mice because they
			// need three taps.
			if (auto && !(m instanceof HedgehogEnemy || m instanceof FatMouseEnemy)) {
				hit((EnemyBase) m);
			}
		}
	}

	/** Plays to the last counted enemy: the hedgehog tapped so often, the rest once cheeses are down to the given count. */
	private void play(int hedgehogTaps, int cheeses) {
		// Stops when the level ends or every counted enemy is consumed, after at most 1000 steps.
		for (int i = 0; i < 1000 && s.levelStarted && s.consumedMice < s.totalMice; i++) {
			// Auto tapping waits until untapped mice have eaten the cheeses down to the given
			// count.
			auto = s.cheeseLives.cheeseCount <= cheeses;
			step();
			for (Object m : s.monsters.toArray()) {
				// hit returns false off the field, so only landed taps use up the hedgehog count.
				if (m instanceof HedgehogEnemy && hedgehogTaps > 0 && hit((EnemyBase) m)) {
					hedgehogTaps--;
				} else if (m instanceof FatMouseEnemy && auto) {
					hit((EnemyBase) m);
				}
			}
		}
	}

	/**
	 * Selects the tool and taps the named enemy, then checks the effect, the sound, the stun, one
	 * tool used up, the consumed count and the dimmed button.
	 */
	private void use(ToolItem tool, String name, SoundEffect sound) {
		EnemyBase target = waitFor(name);
		int count = tool.count, consumed = s.consumedMice;
		tapOn(tool.button);
		assertTrue(tool.selected && Host.shown(tool.selectMarker) && !played(sound));
		hit(target);
		assertTrue(tool.working && Host.shown(tool.effectSprite) && played(sound) && target.inactive);
		assertFalse(tool.selected || Host.shown(tool.selectMarker));
		assertEquals(count - 1, tool.count);
		assertEquals(consumed + 1, s.consumedMice);
		assertEquals(0.5f, alpha(tool.button), 0);
	}

	private EnemyBase waitFor(String name) {
		// Steps 25 ms between scans and gives up after 1000 tries with an AssertionError naming
		// the enemy.
		for (int i = 0; i < 1000; i++, step()) {
			for (Object m : s.monsters) {
				if (((EnemyBase) m).name.equals(name) && onField((EnemyBase) m)) {
					return (EnemyBase) m;
				}
			}
		}
		throw new AssertionError(name);
	}

	private boolean onField(EnemyBase enemy) {
		// Takes the sprite's centre as e() plus half of t(), in scene units.
		float y = sprite(enemy).e() + sprite(enemy).t() / 2;
		// The enemy must be active, with its centre between 70 and 780.
		return !enemy.inactive && y > 70 && y < 780;
	}

	/** Taps an active enemy in the field, left of the tool buttons. */
	private boolean hit(EnemyBase enemy) {
		if (!onField(enemy)) {
			return false;
		}
		org.anddev.andengine.d.e.d sprite = sprite(enemy);
		// x is capped at 400, so an enemy centred at 450 is tapped at 400.
		Host.tap(a, Math.min(sprite.d() + sprite.s() / 2, 400), sprite.e() + sprite.t() / 2);
		return true;
	}

	private void tapOn(org.anddev.andengine.d.d.c shape) {
		Host.tap(a, shape.d() + shape.s() / 2, shape.e() + shape.t() / 2);
	}

	private boolean played(Enum<?> sound) {
		// A stream id of zero means the sound has not been played.
		return (Integer) field(s.sounds.getSound(sound.name()), "streamId") != 0;
	}

	/** How many sounds the sound pool has played. */
	private int plays() {
		// Reaches the sound pool holder through the GetStar sound's audioManager field; the pool's
		// Robolectric shadow keeps a playedSounds list.
		SoundPoolHolder pool = (SoundPoolHolder) field(s.sounds.getSound(SoundEffect.GetStar.name()), "audioManager");
		return ((List<?>) field(Shadow.extract(pool.getSoundPool()), "playedSounds")).size();
	}

	private static org.anddev.andengine.d.e.d sprite(EnemyBase enemy) {
		return (org.anddev.andengine.d.e.d) field(enemy, "sprite");
	}

	private static float alpha(Object entity) {
		return (Float) field(entity, "alpha");
	}
}
