/*
 * Owns one Android SoundPool that the sounds built on this manager play through, and frees it
 * together with the base pool state on release.
 */
package org.anddev.andengine.sound.pool;

import android.media.AudioManager;
import android.media.SoundPool;

import org.anddev.andengine.sound.BaseSoundPool;

public class SoundPoolHolder extends BaseSoundPool {
	private final SoundPool soundPool;

	public SoundPoolHolder() {
		// Defaults to at most five sounds playing at once.
		this(5);
	}

	public SoundPoolHolder(final int pMaxStreams) {
		// Uses the music stream; 0 is the sample-rate-converter quality argument.
		this.soundPool = new SoundPool(pMaxStreams, AudioManager.STREAM_MUSIC,
				0);
	}

	@Override
	public void release() {
		// Base state is released first, then the Android pool, after which no sound may play
		// through it.
		super.release();
		this.soundPool.release();
	}

	public SoundPool getSoundPool() {
		return this.soundPool;
	}

}
