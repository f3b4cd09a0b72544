/*
 * Holds the per-channel volumes, each starting at 1.0, and the audio manager a sound belongs to,
 * whose master volume subclasses read to scale playback. The single-value setVolume is final and
 * always goes through the two-channel form, so a subclass that overrides the two-channel form also
 * handles mono calls.
 */
package org.anddev.andengine.sound;

public abstract class BaseSound implements Sound {
	protected float volumeLeft = 1.0F;
	protected float volumeRight = 1.0F;

	private final BaseAudioManager audioManager;

	public BaseSound(final BaseAudioManager pAudioManager) {
		this.audioManager = pAudioManager;
	}

	protected BaseAudioManager getAudioManager() {
		return audioManager;
	}

	public final void setVolume(final float pVolume) {
		// Applies the same level to both channels, reaching any subclass override of the
		// two-channel form.
		this.setVolume(pVolume, pVolume);
	}

	public void setVolume(final float pLeftVolume, final float pRightVolume) {
		this.volumeLeft = pLeftVolume;
		this.volumeRight = pRightVolume;
	}

	protected float getMasterVolume() {
		return audioManager.getMasterVolume();
	}

}
