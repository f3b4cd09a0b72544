/*
 * Plays one sound loaded into a shared SoundPool, identified by soundId, and remembers the stream
 * of its most recent play so that volume and stop can act on it. A streamId of 0 means nothing has
 * played yet, so setVolume and stop only store state or do nothing. Volumes are scaled by the
 * master volume at play time and on each later change. The pool itself is freed by
 * SoundPoolHolder.release, so release here has nothing to free.
 */
package org.anddev.andengine.sound.pool;

import org.anddev.andengine.sound.BaseSound;
import org.anddev.andengine.sound.BaseAudioManager;

public class SoundPoolSound extends BaseSound {
	private final int soundId;

	// ===========================================================
	// Constructors
	// ===========================================================

	public SoundPoolSound(final SoundPoolHolder pSoundPoolHolder,
			final int pSoundID) {
		super(pSoundPoolHolder);
		this.soundId = pSoundID;
	}

	/**
	 * Stream id returned by the latest play; 0 until then, and SoundPool.play also returns 0 when
	 * it fails to start.
	 */
	private int streamId = 0;
	/**
	 * SoundPool loop count: 0 plays once, -1 repeats forever.
	 */
	private int loop = 0;
	/**
	 * Playback rate, where 1.0 is normal speed.
	 */
	private float rate = 1.0F;

	@Override
	protected BaseAudioManager getAudioManager() {
		return audioManager();
	}

	@Override
	public void setVolume(final float pLeftVolume, final float pRightVolume) {
		super.setVolume(pLeftVolume, pRightVolume);

		// Before the first play the new volume is only stored and applied when play starts.
		if (this.streamId != 0) {
			final float masterVolume = this.getMasterVolume();
			final float left = this.volumeLeft * masterVolume;
			final float right = this.volumeRight * masterVolume;
			this.audioManager().getSoundPool().setVolume(this.streamId, left, right);
		}
	}

	@Override
	public void stop() {
		if (this.streamId != 0) {
			// Stops only the latest stream; streams from earlier plays keep playing.
			this.audioManager().getSoundPool().stop(this.streamId);
		}
	}

	@Override
	public void release() {
	}

	protected SoundPoolHolder audioManager() {
		return (SoundPoolHolder) super.getAudioManager();
	}

	public void play() {
		final float masterVolume = this.getMasterVolume();
		final float left = this.volumeLeft * masterVolume;
		final float right = this.volumeRight * masterVolume;
		// Each call starts a new stream at priority 1 and replaces the stored id, so later volume
		// changes and stop reach only this stream.
		this.streamId = this
				.audioManager()
				.getSoundPool()
				.play(this.soundId, left, right, 1, this.loop, this.rate);
	}
}
