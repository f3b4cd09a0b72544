// Stand-in for the 2D engine (absent from the tree): music track, the project's MediaPlayerSound.
package org.anddev.andengine.a.a;

import android.media.MediaPlayer;

import org.anddev.andengine.sound.media.MediaPlayerManager;
import org.anddev.andengine.sound.media.MediaPlayerSound;

public class a extends MediaPlayerSound {
	public a(final MediaPlayerManager pManager, final MediaPlayer pMediaPlayer) {
		super(pManager, pMediaPlayer);
	}

	public void a(final float pVolume) {
		this.setVolume(pVolume);
	}

	public void a(final boolean pLooping) {
		this.setLooping(pLooping);
	}

	public void a(final int pMilliseconds) {
		this.seekTo(pMilliseconds);
	}

	public boolean e() {
		return this.isPlaying();
	}

	public void g() {
		this.play();
	}

	public void h() {
		this.pause();
	}
}
