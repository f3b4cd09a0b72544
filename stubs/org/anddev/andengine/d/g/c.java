// Stand-in for the 2D engine (absent from the tree): frame-rate logger run every frame.
package org.anddev.andengine.d.g;

import android.util.Log;

public class c {
	private float seconds;
	private int frames;

	public void update(final float pSeconds) {
		this.seconds += pSeconds;
		if (++this.frames >= 60) {
			Log.d("FPS", String.valueOf(this.frames / this.seconds));
			this.seconds = 0;
			this.frames = 0;
		}
	}
}
