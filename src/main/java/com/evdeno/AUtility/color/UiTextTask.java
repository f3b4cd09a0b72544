package com.evdeno.AUtility.color;

import android.widget.Toast;

public class UiTextTask implements Runnable {
	private final UiThreadRunner runner;
	private final String text;

	public UiTextTask(UiThreadRunner runner, String text) {
		this.runner = runner;
		this.text = text;
	}

	public void run() {
		Toast.makeText(runner.activity, text, Toast.LENGTH_SHORT).show();
	}
}
