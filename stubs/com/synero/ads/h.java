// Stand-in for the ad SDK (absent from the tree): the banner view; it shows no ad.
package com.synero.ads;

import android.content.Context;
import android.view.View;

public class h extends View {
	public h(final Context pContext, final g pSize, final String pAdUnitId) {
		super(pContext);
	}

	public void a(final d_2 pRequest) {
	}

	public void a() {
	}
}
