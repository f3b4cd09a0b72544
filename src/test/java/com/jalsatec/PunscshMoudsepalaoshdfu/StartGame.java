package com.jalsatec.PunscshMoudsepalaoshdfu;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start: runs the launcher activity in the Android host for a few seconds of frames. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		// Gives every media source a 1000 ms clip with no preparation delay, so music setup in the
		// shadow player does not fail.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Robolectric.buildActivity(ActivityPunchMouse.class).setup();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
	}
}
