/*
 * Cancels the held JsResult when its dialog is cancelled, so the waiting JavaScript dialog gets an
 * answer.
 */
package com.synero.ads.e;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class u implements DialogInterface.OnCancelListener {

	final JsResult a;
	
	u(JsResult result) {
		this.a = result;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		a.cancel();
	}
	
}
