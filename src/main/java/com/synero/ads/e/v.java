/*
 * Cancels the held JsResult when the dialog button it is attached to is clicked.
 */
package com.synero.ads.e;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class v implements DialogInterface.OnClickListener {

	final JsResult a;
	
	v(JsResult result) {
		this.a = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		a.cancel();
	}

}
