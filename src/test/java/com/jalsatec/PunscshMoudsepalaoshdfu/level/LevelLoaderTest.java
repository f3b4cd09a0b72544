/*
 * Loads levels through LevelLoader, using the Robolectric application as its context, and checks
 * the ItemList it returns by casting each entry to ItemData. levelOne walks the list once. On the
 * way it keeps the last time seen to check the order, and it collects the mouse kinds and counts
 * the LastWave tags. The fallback test compares level 61 with level 1 entry by entry on position,
 * type, x and tag.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MouseKind;

@RunWith(RobolectricTestRunner.class)
public class LevelLoaderTest {
	/** Level 1 loads in ascending time with all eight kinds, their fields, and one LastWave entry. */
	@Test
	public void levelOne() {
		ItemList level = new LevelLoader(RuntimeEnvironment.getApplication()).loadLevel(1);
		assertEquals(11, level.size());
		EnumSet<MouseKind> kinds = EnumSet.noneOf(MouseKind.class);
		float time = 0;
		int lastWaves = 0;
		for (int i = 0; i < level.size(); i++) {
			ItemData item = (ItemData) level.get(i);
			// The check is strictly greater, so two entries at the same time, or a first entry at
			// time 0, would fail.
			assertTrue(item.position > time);
			time = item.position;
			if (item.type != null) {
				kinds.add(item.type);
			}
			// solid is 1 for any entry whose kind is not Hedgehog, and 0 for Hedgehog and for
			// entries with no kind, such as LastWave.
			assertEquals(item.type != null && item.type != MouseKind.Hedgehog ? 1 : 0, item.solid);
			if ("LastWave".equals(item.tag)) {
				lastWaves++;
				assertNull(item.type);
			}
		}
		assertEquals(EnumSet.allOf(MouseKind.class), kinds);
		assertEquals(1, lastWaves);
		ItemData speed = (ItemData) level.get(4);
		assertEquals(MouseKind.SpeedMouse, speed.type);
		assertEquals(9f, speed.position, 0);
		assertEquals(250, speed.x);
		assertEquals(6, speed.randomMin);
		assertEquals(10, speed.randomMax);
		assertEquals(19f, time, 0);
	}

	/** A level number with no file (past the last level) loads level 1. */
	@Test
	public void missingLevelFallsBackToLevelOne() {
		LevelLoader loader = new LevelLoader(RuntimeEnvironment.getApplication());
		ItemList one = loader.loadLevel(1), missing = loader.loadLevel(61);
		assertEquals(one.size(), missing.size());
		for (int i = 0; i < one.size(); i++) {
			ItemData a = (ItemData) one.get(i), b = (ItemData) missing.get(i);
			assertEquals(a.position, b.position, 0);
			assertEquals(a.type, b.type);
			assertEquals(a.x, b.x);
			assertEquals(a.tag, b.tag);
		}
	}
}
