package com.evdeno.AUtility.color;

public class TimedActionQueue {
	
	org.anddev.andengine.d.c.b scene;
	
	public TimedActionQueue(org.anddev.andengine.d.c.b scene){
		this.scene=scene;
	}

	public void addTimedAction(float delay, org.anddev.andengine.c.b.b.a action_) {
		addTimedActionOptions(delay, false, action_);
	}

	public void addTimedActionOptions(float delay, boolean notTwice, org.anddev.andengine.c.b.b.a action_) {
		org.anddev.andengine.c.b.b.b action;

		// notTwice is passed to the timer handler together with the delay in seconds.
		action = new org.anddev.andengine.c.b.b.b(delay, notTwice, action_);

		// The handler is registered on the scene, so it runs as the scene updates.
		scene.a(action);
	}
}
