// Stand-in for the 2D engine (absent from the tree): base texture source.
package org.anddev.andengine.g.c.e;

public abstract class a implements org.anddev.andengine.g.c.a.a.a.a {
	protected a(final int pWidth, final int pHeight) {
	}
}
