// Stand-in for the 2D engine (absent from the tree): scene touch event (0 down, 1 up, 2 move, 3 cancel) in scene units.
package org.anddev.andengine.f.a;

public class a_2 {
	private final int action;
	private final float x, y;

	public a_2(final int pAction, final float pX, final float pY) {
		this.action = pAction;
		this.x = pX;
		this.y = pY;
	}

	public int e() {
		return this.action;
	}

	public float b() {
		return this.x;
	}

	public float c() {
		return this.y;
	}
}
