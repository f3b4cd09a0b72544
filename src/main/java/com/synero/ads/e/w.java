/*
 * Confirms the held JsResult when its dialog button is clicked, the confirming counterpart of v.
 */
package com.synero.ads.e;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class w implements DialogInterface.OnClickListener {

	final JsResult a;
	
	w(JsResult result) {
		this.a = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		a.confirm();
	}

}
