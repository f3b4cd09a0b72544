// Stand-in for the 2D engine (absent from the tree): rectangle shape.
package org.anddev.andengine.d.b;

public class c extends org.anddev.andengine.d.d.c {
	public c(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void f(final float pWidth) {
		this.sizeW = pWidth;
	}
}
