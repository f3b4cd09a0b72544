/*
 * Cancels the held JsPromptResult when its dialog button is clicked, ignoring any typed text.
 */
package com.synero.ads.e;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class y implements DialogInterface.OnClickListener {

	final JsPromptResult a;
	
	y(JsPromptResult result) {
		this.a = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		a.cancel();
	}

}
