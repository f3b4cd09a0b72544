// Stand-in for the 2D engine (absent from the tree): multitouch not supported.
package org.anddev.andengine.e.a.a.b;

public class a extends Exception {
}
