// Stand-in for the 2D engine (absent from the tree): tiled texture region split into columns and rows.
package org.anddev.andengine.g.c.d;

public class d extends b {
	public final int columns, rows;

	public d(final int pX, final int pY, final int pWidth, final int pHeight, final int pColumns, final int pRows) {
		super(pX, pY, pWidth, pHeight);
		this.columns = pColumns;
		this.rows = pRows;
	}

	public d s() {
		return new d(this.x, this.y, this.b(), this.c(), this.columns, this.rows);
	}
}
