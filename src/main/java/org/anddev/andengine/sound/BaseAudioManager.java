/*
 * Base for audio managers, whose master volume is fixed at full, 1.0.
 */
package org.anddev.andengine.sound;

public abstract class BaseAudioManager {
	public float getMasterVolume() {
		return 1.0F;
	}
}
