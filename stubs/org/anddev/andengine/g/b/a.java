// Stand-in for the 2D engine (absent from the tree): font measuring text with its typeface and size.
package org.anddev.andengine.g.b;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a {
	private final Paint paint = new Paint();

	/**
	 * The texture is ignored here; an AndEngine font draws its glyphs onto it.
	 */
	public a(final org.anddev.andengine.g.c.a.a.a_2 pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.paint.setTypeface(pTypeface);
		this.paint.setTextSize(pSize);
		this.paint.setAntiAlias(pAntiAlias);
		this.paint.setColor(pColor);
	}

	public int b(final String pText) {
		return (int) Math.ceil(this.paint.measureText(pText));
	}
}
