// Stand-in for the 2D engine (absent from the tree): atlas builder with spacing.
package org.anddev.andengine.g.c.a.b.a;

public class a {
	public final int spacing;

	public a(final int pSpacing) {
		this.spacing = pSpacing;
	}
}
