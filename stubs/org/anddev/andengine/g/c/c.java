// Stand-in for the 2D engine (absent from the tree): texture manager.
package org.anddev.andengine.g.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.g.c.a.a.a_2;

public class c {
	private final List<a_2> textures = new ArrayList<>();

	public void a(final a_2... pTextures) {
		this.textures.addAll(Arrays.asList(pTextures));
	}
}
