// Stand-in for the 2D engine (absent from the tree): atlas build failure.
package org.anddev.andengine.g.c.a.b.a;

public class f extends Exception {
}
