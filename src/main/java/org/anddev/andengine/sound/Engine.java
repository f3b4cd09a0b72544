package org.anddev.andengine.sound;

public abstract class Engine {
	public float getMasterVolume() {
		return 1.0F;
	}
}
