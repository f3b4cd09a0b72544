package com.evdeno.AUtility.color;

public class TimedActionQueue {
	
	org.anddev.andengine.d.c.b scene;
	
	public TimedActionQueue(org.anddev.andengine.d.c.b scene){
		this.scene=scene;
	}

	public void addTimedAction(float delay, org.anddev.andengine.c.b.b.a callback) {
		addTimedActionOptions(delay, false, callback);
	}

	public void addTimedActionOptions(float delay, boolean repeat, org.anddev.andengine.c.b.b.a callback) {
		// The timer handler is registered on the scene, so it runs as the scene updates.
		scene.a(new org.anddev.andengine.c.b.b.b(delay, repeat, callback));
	}
}
