/*
 * Base for a scene that owns three timer objects, built with tickInterval, 0.1 and 1 as first
 * arguments and wired to FirstTickHandler, SecondTickHandler and ThirdTickHandler. Each start
 * method sets its flag and hands its timer to scene.a. The handlers call the matching onFirstTick,
 * onSecondTick or onThirdTick hook only while that flag is set, and subclasses override those
 * hooks.
 */
package com.evdeno.AUtility.timing;

import com.evdeno.AUtility.color.TimedActionQueue;
import com.evdeno.AUtility.color.UiThreadRunner;
import com.evdeno.AUtility.store.FontStore;
import com.evdeno.AUtility.store.SoundStore;
import com.evdeno.AUtility.store.TextureStore;

public abstract class TimedScene {

	/*
	 * 用于场景本身，允许每个场景只有自身一个计时器， 可以实现场景类内部统一管理的效果；
	 * 允许多个计时器，可以实现不同逻辑 分别有不同计时器管理；两者根据实际需要兼容使用
	 */
	public final int maxFrames = 40;
	/**
	 * With maxFrames at 40 this is 1/40 = 0.025.
	 */
	public final float tickInterval = 1f / maxFrames;
	public TextureStore textures;
	public SoundStore sounds;
	public FontStore fonts;
	/**
	 * Set by the start methods and checked by the tick handlers before they call a hook.
	 */
	protected boolean firstStarted = false;
	protected boolean secondStarted = false;
	protected boolean thirdStarted = false;
	protected boolean ready = true;
	public boolean paused = false;
	public org.anddev.andengine.h.a.b gameActivity;
	public org.anddev.andengine.d.c.b scene;
	public TimedActionQueue actionQueue;
	public UiThreadRunner uiRunner;
	protected org.anddev.andengine.c.b.b.b firstTimer;
	protected org.anddev.andengine.c.b.b.b secondTimer;
	protected org.anddev.andengine.c.b.b.b thirdTimer;

	public TimedScene(org.anddev.andengine.h.a.b gameActivity,
			org.anddev.andengine.d.c.b scene) {
		this.gameActivity = gameActivity;
		this.scene = scene;

		this.actionQueue = new TimedActionQueue(this.scene);
		this.uiRunner = new UiThreadRunner(this.gameActivity);

		this.firstTimer = new org.anddev.andengine.c.b.b.b(
				this.tickInterval,
				true, new FirstTickHandler(this));

		this.secondTimer = new org.anddev.andengine.c.b.b.b(
				0.1F,
				true, new SecondTickHandler(this));

		this.thirdTimer = new org.anddev.andengine.c.b.b.b(
				1,
				true, new ThirdTickHandler(this));
	}

	public void startFirstTimer() {
		// The flag guard means repeated calls add the timer to the scene only once.
		if (!this.firstStarted) {
			this.firstStarted = true;
			this.scene.a(this.firstTimer);
		}
	}

	public void startSecondTimer() {
		if (!this.secondStarted) {
			this.secondStarted = true;
			this.scene.a(this.secondTimer);
		}
	}

	public void startThirdTimer() {
		if (!this.thirdStarted) {
			this.thirdStarted = true;
			this.scene.a(this.thirdTimer);
		}
	}

	// 默认情况下一定要留空，给子类使用；
	protected void onFirstTick() {
	}

	protected void onSecondTick() {
	}

	protected void onThirdTick() {
	}
}
