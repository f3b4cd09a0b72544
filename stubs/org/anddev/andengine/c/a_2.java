// Stand-in for the 2D engine (absent from the tree): the engine; frames run on the main looper, touches go to the scene.
package org.anddev.andengine.c;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.sound.media.MediaPlayerManager;
import org.anddev.andengine.sound.pool.SoundPoolHolder;

/**
 * Unlike AndEngine's engine, which runs its updates on a separate update thread and draws through
 * OpenGL, this stub draws nothing. It runs each frame as a callback on the main looper every 16 ms
 * (1000 / 60 in integer math), so a test advances frames by idling that looper.
 */
public class a_2 implements Runnable {
	private static final long FRAME_MS = 1000 / 60;

	public final org.anddev.andengine.c.c.a_2 options;
	private final SoundPoolHolder soundPool;
	private final MediaPlayerManager musicManager;
	private final org.anddev.andengine.g.c.c textureManager = new org.anddev.andengine.g.c.c();
	private final org.anddev.andengine.g.b.c fontManager = new org.anddev.andengine.g.b.c();
	private final List<org.anddev.andengine.d.g.c> updateHandlers = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.anddev.andengine.d.c.b scene;
	private boolean multiTouch;
	private long lastFrame;

	public a_2(final org.anddev.andengine.c.c.a_2 pOptions) {
		this.options = pOptions;
		this.soundPool = pOptions.needsSound ? new SoundPoolHolder() : null;
		this.musicManager = pOptions.needsMusic ? new MediaPlayerManager() : null;
	}

	public void a(final org.anddev.andengine.d.g.c pHandler) {
		this.updateHandlers.add(pHandler);
	}

	public void a(final org.anddev.andengine.e.a.a.a.b pController) {
		this.multiTouch = true;
	}

	public SoundPoolHolder f() {
		return this.soundPool;
	}

	public MediaPlayerManager g() {
		return this.musicManager;
	}

	public org.anddev.andengine.g.c.c h() {
		return this.textureManager;
	}

	public org.anddev.andengine.g.b.c i() {
		return this.fontManager;
	}

	public void setScene(final org.anddev.andengine.d.c.b pScene) {
		this.scene = pScene;
	}

	public void start() {
		this.stop();
		this.lastFrame = SystemClock.uptimeMillis();
		this.handler.postDelayed(this, FRAME_MS);
	}

	public void stop() {
		this.handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float seconds = Math.min((now - this.lastFrame) / 1000f, 0.1f);
		this.lastFrame = now;
		for (final org.anddev.andengine.d.g.c updateHandler : this.updateHandlers) {
			updateHandler.update(seconds);
		}
		if (this.scene != null) {
			this.scene.update(seconds);
		}
		this.handler.postDelayed(this, FRAME_MS);
	}

	public void onTouch(final MotionEvent pEvent, final int pViewWidth, final int pViewHeight) {
		final int action = pEvent.getActionMasked();
		final boolean pointer = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
		if (this.scene == null || action > MotionEvent.ACTION_CANCEL && !(pointer && this.multiTouch)) {
			return;
		}
		final int code = pointer ? action - MotionEvent.ACTION_POINTER_DOWN : action;
		final org.anddev.andengine.c.a.a_2 camera = this.options.camera;
		for (int p = 0; p < pEvent.getPointerCount(); p++) {
			if (p == pEvent.getActionIndex() || this.multiTouch && (code == MotionEvent.ACTION_MOVE || code == MotionEvent.ACTION_CANCEL)) {
				this.scene.onTouch(new org.anddev.andengine.f.a.a_2(code,
						camera.x + pEvent.getX(p) * camera.width / pViewWidth,
						camera.y + pEvent.getY(p) * camera.height / pViewHeight));
			}
		}
	}
}
