/*
 * Drives the help activity through Host as a player would: taps its arrows to page through nine
 * pages, taps its close button and checks its banner view. After every tap the test reads the
 * pager's index and each arrow's shown flag, so both the page reached and the arrows' hiding at
 * the first and last page are checked.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
	/** The arrows page 1 to 9 and back, each hiding at its end; a hidden arrow ignores taps. */
	@Test
	public void paging() {
		ActivityHowTo a = Host.start(ActivityHowTo.class).get();
		assertEquals(0, a.pager.getIndex());
		assertTrue(Host.shown(a.nextButton));
		assertFalse(Host.shown(a.prevButton));
		// A tap where the hidden back arrow sits at page 0 must leave the index unchanged.
		tapOn(a, a.prevButton);
		assertEquals(0, a.pager.getIndex());
		for (int page = 1; page < 9; page++) {
			tapOn(a, a.nextButton);
			assertEquals(page, a.pager.getIndex());
			assertTrue(Host.shown(a.prevButton));
			assertEquals(page < 8, Host.shown(a.nextButton));
		}
		// Likewise at page 8 the hidden next arrow must ignore the tap.
		tapOn(a, a.nextButton);
		assertEquals(8, a.pager.getIndex());
		for (int page = 7; page >= 0; page--) {
			tapOn(a, a.prevButton);
			assertEquals(page, a.pager.getIndex());
			assertTrue(Host.shown(a.nextButton));
			assertEquals(page > 0, Host.shown(a.prevButton));
		}
		tapOn(a, a.prevButton);
		assertEquals(0, a.pager.getIndex());
		assertTrue(Host.shown(a.nextButton));
	}

	/** The close button finishes the help screen. */
	@Test
	public void close() {
		ActivityHowTo a = Host.start(ActivityHowTo.class).get();
		// The point 34, 34 is in scene units, where the close button is expected.
		Host.tap(a, 34, 34);
		assertTrue(a.isFinishing());
	}

	/** The banner is shown once the screen has loaded. */
	@Test
	public void banner() {
		ActivityHowTo a = Host.start(ActivityHowTo.class).get();
		assertEquals(View.VISIBLE, a.adView.getVisibility());
	}

	private static void tapOn(ActivityHowTo a, org.anddev.andengine.d.d.c button) {
		// Taps the scene point d() + s()/2, e() + t()/2 of the button; Host.touch scales it to
		// view pixels.
		Host.tap(a, button.d() + button.s() / 2, button.e() + button.t() / 2);
	}
}
