// Stand-in for the 2D engine (absent from the tree): camera, the scene window shown in the view.
package org.anddev.andengine.c.a;

public class a_2 {
	public final float x, y, width, height;

	public a_2(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.x = pX;
		this.y = pY;
		this.width = pWidth;
		this.height = pHeight;
	}
}
