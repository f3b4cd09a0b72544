package com.evdeno.AUtility;

import android.util.Log;

import com.evdeno.misc.DateUtil;

import java.util.Date;

/**
 * Helper function around the the simple <code>Log</code> class
 *
 */
public class DebugLog {
	/**
	 * Defines if debug logs (e.g. for touch logging) will be added
	 */
	public static boolean debugEnabled = false;
	public static String logTag = "ADebug1";
	public static int counter = 0;

	/**
	 * Always throws an Error wrapping the exception; logging happens only when debugEnabled is
	 * true.
	 */
	public static void failWithException(Exception ex) {
		String error = ex.toString();
		if (debugEnabled)
			Log.e(logTag, error);
		// throw exception in any case
		throw new Error(ex);
	}
	
	/**
	 * Throws NullPointerException for a null object, even with debugging off, because the class
	 * name is built first.
	 */
	public static void logTouch(Object theObject, float x, float y){
		logInfo(theObject.getClass().getSimpleName()+":onAreaTouched X:"+x+" Y:"+y);
	}

	public static void logDebug(String s) {
		if (debugEnabled)
			Log.d(logTag, s);
	}

	/**
	 * Gets the time passed between from and to and writes it to the log together with the given title
	 * @param title Output title to identify the time
	 * @param from Begin of the timeframe
	 * @param to End of the timeframe
	 */
	public static void logElapsed(String title, Date from, Date to) {
		long elapsedMs = DateUtil.diffMillis(from, to);
		String message = title + ":" + elapsedMs + "(ms)";
		logDebug(message);
	}
	
	/**
	 * Logs an info message under its own tag when debugging is enabled
	 * @param info
	 */
	public static void logInfo(String info){
		// Uses its own fixed tag rather than logTag, so filtering by logTag hides these lines.
		if (debugEnabled)
			Log.d("ADebug3", info);
	}
	
	/**
	 * Always throws, so code after a call to this method never runs.
	 */
	public static void failWith(String s) {
		if (debugEnabled)
			Log.e(logTag, s);
		// throw exception in any case
		throw new Error(s);
	}
}
