// Stand-in for the 2D engine (absent from the tree): shape with size, blend factors, hit test, collision and touch callback.
package org.anddev.andengine.d.d;

import javax.microedition.khronos.opengles.GL10;

public abstract class c extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.c.e {
	protected float sizeW, sizeH;
	private int blendSource = GL10.GL_SRC_ALPHA, blendDestination = GL10.GL_ONE_MINUS_SRC_ALPHA;

	protected c(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.q = pX;
		this.posY = pY;
		this.sizeW = pWidth;
		this.sizeH = pHeight;
		this.t = pWidth / 2;
		this.centreY = pHeight / 2;
	}

	public float s() {
		return this.sizeW * this.scaleX;
	}

	public float t() {
		return this.sizeH * this.scaleY;
	}

	/**
	 * AndEngine applies these blend factors when drawing, while this stub only stores them.
	 */
	public void a(final int pSource, final int pDestination) {
		this.blendSource = pSource;
		this.blendDestination = pDestination;
	}

	@Override
	public boolean f(final float pX, final float pY) {
		final float[] local = this.toLocal(pX, pY);
		return local[0] >= 0 && local[0] <= this.sizeW && local[1] >= 0 && local[1] <= this.sizeH;
	}

	/**
	 * AndEngine checks the rotated outlines, but this stub compares only the axis-aligned boxes
	 * around rotated shapes, so shapes can collide here without touching.
	 */
	public boolean a(final c pOther) {
		final float[] mine = this.bounds(), other = pOther.bounds();
		return mine[0] < other[2] && other[0] < mine[2] && mine[1] < other[3] && other[1] < mine[3];
	}

	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 pEvent, final float pLocalX, final float pLocalY) {
		return false;
	}

	@Override
	public boolean offer(final org.anddev.andengine.f.a.a_2 pEvent) {
		if (!this.shown || this.touchOff || !this.f(pEvent.b(), pEvent.c())) {
			return false;
		}
		final float[] local = this.toLocal(pEvent.b(), pEvent.c());
		return this.a(pEvent, local[0], local[1]);
	}

	private float[] toLocal(final float pX, final float pY) {
		final double radians = Math.toRadians(this.angle);
		final float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
		final float dx = pX - this.q - this.t, dy = pY - this.posY - this.centreY;
		return new float[] { (dx * cos + dy * sin) / this.scaleX + this.t, (dy * cos - dx * sin) / this.scaleY + this.centreY };
	}

	private float[] bounds() {
		final double radians = Math.toRadians(this.angle);
		final float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
		final float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int corner = 0; corner < 4; corner++) {
			final float dx = ((corner & 1) * this.sizeW - this.t) * this.scaleX, dy = ((corner >> 1) * this.sizeH - this.centreY) * this.scaleY;
			final float x = this.q + this.t + dx * cos - dy * sin, y = this.posY + this.centreY + dx * sin + dy * cos;
			box[0] = Math.min(box[0], x);
			box[1] = Math.min(box[1], y);
			box[2] = Math.max(box[2], x);
			box[3] = Math.max(box[3], y);
		}
		return box;
	}
}
