/*
 * Confirms the held JsPromptResult with the EditText's text, read at click time rather than when
 * the listener was built.
 */
package com.synero.ads.e;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class z implements DialogInterface.OnClickListener {

	final JsPromptResult a;
	final EditText b;

	z(JsPromptResult result, EditText editText) {
		this.a = result;
		this.b = editText;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		a.confirm(b.getText().toString());
	}

}
