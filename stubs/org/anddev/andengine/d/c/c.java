// Stand-in for the 2D engine (absent from the tree): scene layer.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

public class c {
	final List<org.anddev.andengine.d.a_2> children = new ArrayList<>();
	final List<e> areas = new ArrayList<>();

	public void b(final org.anddev.andengine.d.a_2 pChild) {
		this.children.add(pChild);
	}
}
