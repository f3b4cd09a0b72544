// Stand-in for the 2D engine (absent from the tree): font manager.
package org.anddev.andengine.g.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c {
	private final List<a> fonts = new ArrayList<>();

	public void a(final a... pFonts) {
		this.fonts.addAll(Arrays.asList(pFonts));
	}
}
