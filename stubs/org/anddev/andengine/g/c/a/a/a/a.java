// Stand-in for the 2D engine (absent from the tree): bitmap texture source.
package org.anddev.andengine.g.c.a.a.a;

import android.graphics.Bitmap;

public interface a {
	int b();

	int a();

	Bitmap a(Bitmap.Config pConfig);
}
