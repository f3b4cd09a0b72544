package org.anddev.andengine.sound;

public abstract class BaseSoundPool extends Engine {
	public void release() {
	}
}
