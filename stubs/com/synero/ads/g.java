// Stand-in for the ad SDK (absent from the tree): banner sizes, b for phones and d for tablets.
package com.synero.ads;

public class g {
	public static final g b = new g();
	public static final g d = new g();
}
