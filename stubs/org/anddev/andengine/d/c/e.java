// Stand-in for the 2D engine (absent from the tree): touch area.
package org.anddev.andengine.d.c;

public interface e {
	boolean f(float pX, float pY);

	boolean a(org.anddev.andengine.f.a.a_2 pEvent, float pLocalX, float pLocalY);

	boolean offer(org.anddev.andengine.f.a.a_2 pEvent);
}
