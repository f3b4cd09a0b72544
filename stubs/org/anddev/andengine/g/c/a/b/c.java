// Stand-in for the 2D engine (absent from the tree): region factory for a buildable atlas.
package org.anddev.andengine.g.c.a.b;

import org.anddev.andengine.g.c.a.a.a.a;
import org.anddev.andengine.g.c.d.b;
import org.anddev.andengine.g.c.d.d;

public class c {
	public static b a(final org.anddev.andengine.g.c.a.a.c pAtlas, final a pSource, final boolean pFiltered) {
		final b region = new b(0, 0, pSource.b(), pSource.a());
		pAtlas.add(region);
		return region;
	}

	public static d a(final org.anddev.andengine.g.c.a.a.c pAtlas, final a pSource, final int pColumns, final int pRows, final boolean pFiltered) {
		final d region = new d(0, 0, pSource.b(), pSource.a(), pColumns, pRows);
		pAtlas.add(region);
		return region;
	}
}
