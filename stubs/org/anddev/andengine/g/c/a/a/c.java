// Stand-in for the 2D engine (absent from the tree): buildable texture atlas that places its regions on build.
package org.anddev.andengine.g.c.a.a;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.g.c.a.b.a.f;
import org.anddev.andengine.g.c.d.b;

/**
 * Build sets only each region's x and y, in rows with the tallest first, and throws f when a
 * region does not fit.
 */
public class c extends a_2 {
	public c(final int pWidth, final int pHeight, final org.anddev.andengine.g.c.f pOptions) {
		super(pWidth, pHeight, pOptions);
	}

	public void a(final org.anddev.andengine.g.c.a.b.a.a pBuilder) throws f {
		final List<b> tallestFirst = new ArrayList<>(this.regions);
		tallestFirst.sort((pFirst, pSecond) -> pSecond.c() - pFirst.c());
		int x = 0, y = 0, rowHeight = 0;
		for (final b region : tallestFirst) {
			if (x + region.b() > this.width) {
				x = 0;
				y += rowHeight + pBuilder.spacing;
				rowHeight = 0;
			}
			if (x + region.b() > this.width || y + region.c() > this.height) {
				throw new f();
			}
			region.x = x;
			region.y = y;
			x += region.b() + pBuilder.spacing;
			rowHeight = Math.max(rowHeight, region.c());
		}
	}
}
