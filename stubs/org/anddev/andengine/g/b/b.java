// Stand-in for the 2D engine (absent from the tree): font factory asset base path.
package org.anddev.andengine.g.b;

public class b {
	private static String basePath = "";

	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}
}
