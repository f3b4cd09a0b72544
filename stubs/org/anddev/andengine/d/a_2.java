// Stand-in for the 2D engine (absent from the tree): entity with position, flags, colour, alpha, rotation and scale.
package org.anddev.andengine.d;

public abstract class a_2 {
	protected float q, posY, t, centreY, angle, scaleX = 1, scaleY = 1;
	protected boolean shown = true, touchOff;
	private float red = 1, green = 1, blue = 1, alpha = 1;

	public void a(final float pX, final float pY) {
		this.q = pX;
		this.posY = pY;
	}

	public float d() {
		return this.q;
	}

	public float e() {
		return this.posY;
	}

	public void a(final boolean pVisible) {
		this.shown = pVisible;
	}

	public void b(final boolean pIgnoreTouch) {
		this.touchOff = pIgnoreTouch;
	}

	public void a(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	public void d(final float pAlpha) {
		this.alpha = pAlpha;
	}

	public void b(final float pDegrees) {
		this.angle = pDegrees;
	}

	public void c(final float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	public void b(final float pScaleX, final float pScaleY) {
		this.scaleX = pScaleX;
		this.scaleY = pScaleY;
	}

	public void c(final float pCentreX, final float pCentreY) {
		this.t = pCentreX;
		this.centreY = pCentreY;
	}
}
