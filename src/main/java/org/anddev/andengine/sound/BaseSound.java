package org.anddev.andengine.sound;

public abstract class BaseSound implements Sound {
	protected float volumeLeft = 1.0F;
	protected float volumeRight = 1.0F;

	private final Engine engine;

	public BaseSound(final Engine pEngine) {
		this.engine = pEngine;
	}

	protected Engine getEngine() {
		return engine;
	}

	public final void setVolume(final float pVolume) {
		this.setVolume(pVolume, pVolume);
	}

	public void setVolume(final float pLeftVolume, final float pRightVolume) {
		this.volumeLeft = pLeftVolume;
		this.volumeRight = pRightVolume;
	}

	protected float getMasterVolume() {
		return engine.getMasterVolume();
	}

}
