// Stand-in for the 2D engine (absent from the tree): animation-finished listener.
package org.anddev.andengine.d.e;

public interface b {
	void a(a pSprite);
}
