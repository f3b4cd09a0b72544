// Stand-in for the 2D engine (absent from the tree): error log.
package org.anddev.andengine.i;

import android.util.Log;

public class c {
	private static final String TAG = "Engine";

	public static void c(final String pMessage) {
		Log.e(TAG, String.valueOf(pMessage));
	}

	public static void c(final String pMessage, final Throwable pThrowable) {
		Log.e(TAG, pMessage, pThrowable);
	}

	public static void a(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
