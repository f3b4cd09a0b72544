// Stand-in for the 2D engine (absent from the tree): texture options.
package org.anddev.andengine.g.c;

public class f {
	public static final f i = new f();
}
