// Stand-in for the 2D engine (absent from the tree): timer, fired by the scene's frames every interval or once.
package org.anddev.andengine.c.b.b;

public class b {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;

	public b(final float pSeconds, final boolean pRepeat, final a pCallback) {
		this.seconds = pSeconds;
		this.repeat = pRepeat;
		this.callback = pCallback;
	}

	public boolean update(final float pSeconds) {
		this.elapsed += pSeconds;
		if (this.elapsed < this.seconds) {
			return false;
		}
		this.elapsed -= this.seconds;
		this.callback.a(this);
		return !this.repeat;
	}
}
