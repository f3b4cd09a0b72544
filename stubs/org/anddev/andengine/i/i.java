// Stand-in for the 2D engine (absent from the tree): quiet stream closing.
package org.anddev.andengine.i;

import java.io.Closeable;
import java.io.IOException;

public class i {
	public static void a(final Closeable pCloseable) {
		if (pCloseable != null) {
			try {
				pCloseable.close();
			} catch (final IOException e) {
				c.c("Failed closing " + pCloseable, e);
			}
		}
	}
}
