/*
 * Wraps one Android MediaPlayer as a sound whose manager must be a MediaPlayerManager. Playback
 * calls pass straight to the player, while volume changes are stored in BaseSound and then sent to
 * the player scaled by the manager's master volume.
 */
package org.anddev.andengine.sound.media;

import android.media.MediaPlayer;

import org.anddev.andengine.sound.BaseSound;
import org.anddev.andengine.sound.BaseAudioManager;

public class MediaPlayerSound extends BaseSound {
	private final MediaPlayer mediaPlayer;

	public MediaPlayerSound(final MediaPlayerManager pManager, final MediaPlayer pMediaPlayer) {
		super(pManager);
		this.mediaPlayer = pMediaPlayer;
	}

	@Override
	protected BaseAudioManager getAudioManager() {
		// Narrows the manager type through audioManager(), which calls the base version, so this
		// override does not recurse.
		return audioManager();
	}

	@Override
	public void setVolume(final float pLeftVolume, final float pRightVolume) {
		super.setVolume(pLeftVolume, pRightVolume);

		// Each channel is scaled by the master volume: left 0.5 with master 0.8 plays at 0.4.
		final float masterVolume = this.audioManager().getMasterVolume();
		// The scaled volume reaches the player at once; a later change to the master volume is not
		// applied until setVolume is called again.
		this.mediaPlayer.setVolume(pLeftVolume * masterVolume, pRightVolume * masterVolume);
	}

	public void seekTo(final int pMilliseconds) {
		this.mediaPlayer.seekTo(pMilliseconds);
	}

	public void setLooping(final boolean pLooping) {
		this.mediaPlayer.setLooping(pLooping);
	}

	@Override
	public void stop() {
		this.mediaPlayer.stop();
	}

	@Override
	public void release() {
		// After release the MediaPlayer cannot be used again, so no other method of this object
		// may be called.
		this.mediaPlayer.release();
	}

	public boolean isPlaying() {
		return this.mediaPlayer.isPlaying();
	}

	protected MediaPlayerManager audioManager() {
		// The cast holds because the constructor accepts only a MediaPlayerManager.
		return (MediaPlayerManager) super.getAudioManager();
	}

	public void play() {
		this.mediaPlayer.start();
	}

	public void pause() {
		this.mediaPlayer.pause();
	}

}
