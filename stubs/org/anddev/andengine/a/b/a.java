// Stand-in for the 2D engine (absent from the tree): sound effect, the project's SoundPoolSound.
package org.anddev.andengine.a.b;

import org.anddev.andengine.sound.pool.SoundPoolHolder;
import org.anddev.andengine.sound.pool.SoundPoolSound;

public class a extends SoundPoolSound {
	public a(final SoundPoolHolder pHolder, final int pSoundId) {
		super(pHolder, pSoundId);
	}

	public void f() {
		this.play();
	}
}
