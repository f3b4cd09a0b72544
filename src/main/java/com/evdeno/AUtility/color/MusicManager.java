/*
 * Keeps one shared music object and an enabled flag in static fields, which resume and pause check
 * before acting on it. Any exception's message is logged and not thrown.
 */
package com.evdeno.AUtility.color;

public class MusicManager {
	static org.anddev.andengine.a.a.a music;
	
	 static boolean enabled;
	
	public static void resumeMusic() {
		try {
			// Resuming needs setMusic and setEnabled(true) first, while pausing ignores the flag.
			if (music != null && enabled && !music.e()) {
				music.g();
			}
		} catch (Exception e) {
		org.anddev.andengine.i.c.c(e.getMessage());
		}
	}

	public static void setMusic(org.anddev.andengine.a.a.a pMusic) {
		music = pMusic;
	}

	public static void setEnabled(boolean pEnabled) {
		enabled = pEnabled;
	}

	public static void pauseMusic() {
		try {
			if (music != null && music.e()) {
				music.h();
			}

		} catch (Exception e) {
			org.anddev.andengine.i.c.c(e.getMessage());
		}
	}

}
