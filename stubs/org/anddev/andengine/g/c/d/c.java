// Stand-in for the 2D engine (absent from the tree): region factory for a plain atlas.
package org.anddev.andengine.g.c.d;

import org.anddev.andengine.g.c.a.a.a.a;

public class c {
	public static b a(final org.anddev.andengine.g.c.a.a.a_2 pAtlas, final a pSource, final int pX, final int pY, final boolean pFiltered) {
		final b region = new b(pX, pY, pSource.b(), pSource.a());
		pAtlas.add(region);
		return region;
	}
}
