// Stand-in for the 2D engine (absent from the tree): text entity measured with its font.
package org.anddev.andengine.d.f;

/**
 * Measures only width, as the widest line; height stays zero, unlike AndEngine's text, which also
 * sets height.
 */
public class a extends org.anddev.andengine.d.d.c {
	protected float B;
	private final org.anddev.andengine.g.b.a font;
	private final int maxCharacters;
	private String text;

	public a(final float pX, final float pY, final org.anddev.andengine.g.b.a pFont, final String pText, final org.anddev.andengine.i.e pAlignment, final int pMaxCharacters) {
		super(pX, pY, 0, 0);
		this.font = pFont;
		this.maxCharacters = pMaxCharacters;
		this.measure(pText);
		this.t = this.B / 2;
	}

	public void a(final String pText) {
		this.measure(pText);
	}

	private void measure(final String pText) {
		this.text = pText.length() > this.maxCharacters ? pText.substring(0, this.maxCharacters) : pText;
		this.B = 0;
		for (final String line : this.text.split("\n")) {
			this.B = Math.max(this.B, this.font.b(line));
		}
		this.sizeW = this.B;
	}
}
