/*
 * Audio manager base whose release does nothing unless a subclass overrides it.
 */
package org.anddev.andengine.sound;

public abstract class BaseSoundPool extends BaseAudioManager {
	public void release() {
	}
}
