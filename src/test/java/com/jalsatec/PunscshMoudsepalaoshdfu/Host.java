/*
 * Test helpers that start an activity, advance the paused main looper by set amounts, send touches
 * to the first matching render view and read private engine fields by reflection. Touches are
 * given in a 480x800 scene and scaled to the view's real size, and a tap runs the looper after
 * both the down and the up, so the game sees time pass between them. Callers must start an
 * activity before touching it, since touch looks the view up in that activity's window.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs the game's activities in the host as a player does: touches on the render view, time on the main looper. */
public final class Host {
	private Host() {
	}

	public static <T extends Activity> ActivityController<T> start(Class<T> activityClass) {
		// Every data source gets a 1000 ms clip with no preparation delay, so media the activity
		// prepares needs no registered file.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() takes the activity through create, start and resume until it is visible.
		ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
		// The extra 100 ms lets work posted during startup run before the test inspects state.
		run(100);
		return controller;
	}

	public static void run(long ms) {
		// Advances the main looper clock by ms and runs every task due within that span.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	public static org.anddev.andengine.g.f.i view(Activity activity) {
		return find(activity.getWindow().getDecorView());
	}

	/**
	 * Depth-first search where the first match wins; returns null when no view in the tree is of
	 * that type.
	 */
	private static org.anddev.andengine.g.f.i find(View view) {
		if (view instanceof org.anddev.andengine.g.f.i) {
			return (org.anddev.andengine.g.f.i) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				org.anddev.andengine.g.f.i found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Sends one touch at a point of the 480x800 scene, as view pixels. */
	public static void touch(Activity activity, int action, float sceneX, float sceneY) {
		org.anddev.andengine.g.f.i view = view(activity);
		long now = SystemClock.uptimeMillis();
		// Scene to pixels: on a 960x1600 view the scene point 240, 400 becomes 480, 800.
		MotionEvent event = MotionEvent.obtain(now, now, action, sceneX * view.getWidth() / 480f,
				sceneY * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		// Returned to the pool only after the view has handled it.
		event.recycle();
	}

	public static void tap(Activity activity, float sceneX, float sceneY) {
		touch(activity, MotionEvent.ACTION_DOWN, sceneX, sceneY);
		run(30);
		touch(activity, MotionEvent.ACTION_UP, sceneX, sceneY);
		run(30);
	}

	/** Whether the engine shows an entity (its visibility flag). */
	public static boolean shown(Object entity) {
		return (Boolean) field(entity, "shown");
	}

	public static Object field(Object target, String name) {
		// Walks up from the runtime class, so fields declared on a superclass are found; a field
		// of the same name lower down hides one higher up.
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				// Wraps the checked exception so callers need no throws clause and the test simply
				// fails.
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
