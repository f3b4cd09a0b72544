// Stand-in for the 2D engine (absent from the tree): screen orientation.
package org.anddev.andengine.c.c;

public enum b {
	LANDSCAPE, PORTRAIT
}
