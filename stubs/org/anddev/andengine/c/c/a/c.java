// Stand-in for the 2D engine (absent from the tree): ratio resolution policy (width over height).
package org.anddev.andengine.c.c.a;

public class c {
	public final float ratio;

	public c(final float pRatio) {
		this.ratio = pRatio;
	}
}
