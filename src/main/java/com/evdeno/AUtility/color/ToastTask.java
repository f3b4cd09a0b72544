/*
 * Runnable that shows its text as a short toast in the runner's activity each time it runs.
 */
package com.evdeno.AUtility.color;

import android.widget.Toast;

public class ToastTask implements Runnable {
	private final UiThreadRunner runner;
	private final String text;

	public ToastTask(UiThreadRunner runner, String text) {
		this.runner = runner;
		this.text = text;
	}

	public void run() {
		Toast.makeText(runner.activity, text, Toast.LENGTH_SHORT).show();
	}
}
