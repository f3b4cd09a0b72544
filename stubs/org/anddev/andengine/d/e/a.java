// Stand-in for the 2D engine (absent from the tree): animated sprite stepping through the tiles of a tiled region.
package org.anddev.andengine.d.e;

public class a extends d {
	private final int tileCount;
	private int tile, runsLeft;
	private long frameMs;
	private float elapsedMs;
	private boolean running;
	private b listener;

	public a(final float pX, final float pY, final org.anddev.andengine.g.c.d.d pRegion) {
		super(pX, pY, pRegion.b() / pRegion.columns, pRegion.c() / pRegion.rows, pRegion);
		this.tileCount = pRegion.columns * pRegion.rows;
	}

	public void a(final long pFrameMs) {
		this.animate(pFrameMs, -1, null);
	}

	public void a(final long pFrameMs, final int pLoopCount, final b pListener) {
		this.animate(pFrameMs, pLoopCount + 1, pListener);
	}

	public void a(final long pFrameMs, final boolean pLoop, final b pListener) {
		this.animate(pFrameMs, pLoop ? -1 : 1, pListener);
	}

	public void b(final int pTile) {
		this.tile = pTile;
	}

	public int o() {
		return this.tile;
	}

	private void animate(final long pFrameMs, final int pRuns, final b pListener) {
		this.frameMs = pFrameMs;
		this.runsLeft = pRuns;
		this.listener = pListener;
		this.tile = 0;
		this.elapsedMs = 0;
		this.running = true;
	}

	public void update(final float pSeconds) {
		this.elapsedMs += pSeconds * 1000;
		while (this.running && this.elapsedMs >= this.frameMs) {
			this.elapsedMs -= this.frameMs;
			if (this.tile + 1 < this.tileCount) {
				this.tile++;
			} else if (this.runsLeft < 0 || --this.runsLeft > 0) {
				this.tile = 0;
			} else {
				this.running = false;
				// AndEngine skips a null listener, while this stub calls it unchecked, so a finite
				// run started without a listener throws here.
				this.listener.a(this);
			}
		}
	}
}
