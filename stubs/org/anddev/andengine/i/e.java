// Stand-in for the 2D engine (absent from the tree): horizontal text alignment.
package org.anddev.andengine.i;

public enum e {
	LEFT, CENTER, RIGHT
}
