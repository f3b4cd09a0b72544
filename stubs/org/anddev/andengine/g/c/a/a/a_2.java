// Stand-in for the 2D engine (absent from the tree): texture atlas holding the regions placed on it.
package org.anddev.andengine.g.c.a.a;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.g.c.d.b;

public class a_2 {
	final int width, height;
	final List<b> regions = new ArrayList<>();

	/**
	 * Options are ignored in this stub; AndEngine applies them to the texture.
	 */
	public a_2(final int pWidth, final int pHeight, final org.anddev.andengine.g.c.f pOptions) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public void add(final b pRegion) {
		this.regions.add(pRegion);
	}

	public void h() {
		this.regions.clear();
	}
}
