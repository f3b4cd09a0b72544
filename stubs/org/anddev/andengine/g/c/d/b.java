// Stand-in for the 2D engine (absent from the tree): texture region.
package org.anddev.andengine.g.c.d;

public class b {
	public int x, y;
	private final int width, height;

	public b(final int pX, final int pY, final int pWidth, final int pHeight) {
		this.x = pX;
		this.y = pY;
		this.width = pWidth;
		this.height = pHeight;
	}

	public int b() {
		return this.width;
	}

	public int c() {
		return this.height;
	}

	public b m() {
		return new b(this.x, this.y, this.width, this.height);
	}
}
