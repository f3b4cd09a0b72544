/*
 * Cancels the held JsPromptResult when its dialog is cancelled, leaving the JavaScript prompt with
 * no entered value.
 */
package com.synero.ads.e;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class x implements DialogInterface.OnCancelListener {

	final JsPromptResult a;
	
	x(JsPromptResult result) {
		this.a = result;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		a.cancel();
	}
	
}
