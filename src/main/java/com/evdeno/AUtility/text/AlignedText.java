package com.evdeno.AUtility.text;

import org.anddev.andengine.i.e;

/**
 * A basic text item which re-aligns itself to the right or center of its base position
 * whenever its text or position changes.
 */
public class AlignedText extends org.anddev.andengine.d.f.a {
	/**
	 * Right and center alignment both keep the base position as the anchor point.
	 */
	e alignment;
	float baseX, baseY;
	/**
	 * Width last used for right alignment; the text is moved only when the width or the position changes.
	 */
	int lastWidth = 0;
	String text;

	org.anddev.andengine.g.b.a font;

	public AlignedText(final float pX, final float pY, final org.anddev.andengine.g.b.a pFont,
			final String pText, final e pAlignment,final int pMaxCharacters) {
		super(pX, pY, pFont, pText, pAlignment,pMaxCharacters);
		this.baseX = pX;
		this.baseY = pY;
		this.alignment = pAlignment;
		this.font = pFont;
		this.text = pText;

		if (alignment == e.RIGHT) {
			this.alignRight();
		} else if (alignment == e.CENTER) {
			this.alignCenter();
		}
	}

	void alignRight() {
		// For example, with baseX 400 and a text width of 120, the text starts at x 280.
		int currentWidth = this.font.b(this.text);
		if (currentWidth != this.lastWidth) {
			// The superclass setter is called directly, so this override does not recurse.
			super.a(baseX - currentWidth, baseY);
			this.lastWidth = currentWidth;
		}
	}

	void alignCenter() {
		// Sets the rotation/scale centre and the x position to half the width left of baseX.
		this.t = B / 2.0f;
		this.q = baseX - this.t;
	}

	@Override
	public void a(final float pX, final float pY) {
		// The new position becomes the base, and the text realigns to it.
		this.baseX = pX;
		this.baseY = pY;
		this.lastWidth = 0;
		super.a(pX, pY);

		if (this.alignment == e.RIGHT) {
			this.alignRight();
		} else if (this.alignment == e.CENTER) {
			this.alignCenter();
		}
	}

	@Override
	public void a(final String pText) {
		super.a(pText);
		this.text = pText;

		if (this.alignment == e.RIGHT) {
			this.alignRight();
		} else if (this.alignment == e.CENTER) {
			this.alignCenter();
		}
	}
}
