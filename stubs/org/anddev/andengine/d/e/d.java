// Stand-in for the 2D engine (absent from the tree): sprite showing a texture region.
package org.anddev.andengine.d.e;

import org.anddev.andengine.g.c.d.b;

public class d extends org.anddev.andengine.d.d.c {
	private b region;
	private boolean flipped;

	public d(final float pX, final float pY, final b pRegion) {
		this(pX, pY, pRegion.b(), pRegion.c(), pRegion);
	}

	public d(final float pX, final float pY, final float pWidth, final float pHeight, final b pRegion) {
		super(pX, pY, pWidth, pHeight);
		this.region = pRegion;
	}

	public void a(final b pRegion) {
		this.region = pRegion;
	}

	public void c(final boolean pFlipped) {
		this.flipped = pFlipped;
	}
}
