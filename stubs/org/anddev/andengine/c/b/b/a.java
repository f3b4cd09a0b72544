// Stand-in for the 2D engine (absent from the tree): timer callback.
package org.anddev.andengine.c.b.b;

public interface a {
	void a(b pTimer);
}
