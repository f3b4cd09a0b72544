// Stand-in for the 2D engine (absent from the tree): engine options.
package org.anddev.andengine.c.c;

public class a_2 {
	public final boolean fullScreen;
	public final b orientation;
	public final org.anddev.andengine.c.c.a.c policy;
	public final org.anddev.andengine.c.a.a_2 camera;
	public boolean needsSound, needsMusic;

	public a_2(final boolean pFullScreen, final b pOrientation, final org.anddev.andengine.c.c.a.c pPolicy, final org.anddev.andengine.c.a.a_2 pCamera) {
		this.fullScreen = pFullScreen;
		this.orientation = pOrientation;
		this.policy = pPolicy;
		this.camera = pCamera;
	}

	public a_2 b(final boolean pNeedsSound) {
		this.needsSound = pNeedsSound;
		return this;
	}

	public a_2 a(final boolean pNeedsMusic) {
		this.needsMusic = pNeedsMusic;
		return this;
	}
}
