package com.evdeno.AUtility.color;

import android.app.Activity;

/**
 * Simple wrapper for a runOnUiThread available for each application 
 *
 */
public class UiThreadRunner {
	Activity activity;
	/**
	 * Create a new wrapper for a UI Thread
	 * @param activity Activity that has the runOnUIThread function
	 */
	public UiThreadRunner(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Shows the given text as a short toast, from the UI thread
	 * @param text
	 */
	public void showToast(final String text) {
		// The task is queued on the UI thread and runs later, not before this returns.
		activity.runOnUiThread(new ToastTask(this, text));
	}
}
