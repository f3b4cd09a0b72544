package com.evdeno.AUtility.color;

import android.view.Display;

import com.evdeno.AUtility.ScreenSize;

import org.anddev.andengine.c.a.a_2;
import org.anddev.andengine.c.c.b;

/**
 * Builds an engine whose camera spans the virtual size from ScreenSize. A width-to-height ratio is
 * passed to the engine's ratio resolution policy.
 */
public class EngineFactory {

	org.anddev.andengine.h.a.b activity;
	a_2 camera;

	/**
	 * Create a new engine factory which is needed to adept to different resolutions
	 * @param pActivity
	 */
	public EngineFactory(org.anddev.andengine.h.a.b pActivity) {
		// The activity is only read in createEngine, to get the default display size.
		activity = pActivity;
	}

	/**
	 * Creates a new engine in portrait orientation
	 * @param fillWidth
	 * @return
	 */
	public org.anddev.andengine.c.a_2 createEnginePortrait(boolean fillWidth) {
		return createEngine(fillWidth, b.PORTRAIT, false);
	}

	/**
	 * Creates a new engine in the given orientation
	 * @param fillWidth
	 * @param pOrientation
	 * @return new
	 */
	public org.anddev.andengine.c.a_2 createEngineWithOrientation(boolean fillWidth, b pOrientation) {
		return createEngine(fillWidth, pOrientation, false);
	}

	/**
	 * Creates a new engine in the given orientation
	 * @param fillWidth
	 * @param pOrientation
	 * @param pLargerSize uses the large virtual size instead of the default one
	 * @return
	 */
	public org.anddev.andengine.c.a_2 createEngine(boolean fillWidth, b pOrientation,
			boolean pLargerSize) {
		// This step must run first. setWidth, setHeight and the camera all read the static
		// ScreenSize fields it sets.
		if (pLargerSize)
			ScreenSize.applyLargeSize(pOrientation);
		else
			ScreenSize.applyDefaultSize(pOrientation);

		int setWidth = ScreenSize.screenWidth;
		int setHeight = ScreenSize.screenHeight;

		// The display size is used only when fillWidth is set or for the 320x240 check.
		Display display = activity.getWindowManager().getDefaultDisplay();

		int availableWidth = display.getWidth();
		int availableHeight = display.getHeight();

		float ratio = 1.0f;
		int width = 0;
		int height = 0;
		// With fillWidth the ratio follows the whole display. For example, 480x854 gives about
		// 0.562 instead of the virtual 0.6.
		if (fillWidth) {
			width = availableWidth;
			height = availableHeight;
		} else {
			// A 320x240 screen in either orientation gets a fixed 320x480 or 480x320 ratio.
			if ((availableWidth == 320 && availableHeight == 240) || (availableWidth == 240 && availableHeight == 320)) {
				if (pOrientation == b.PORTRAIT) {
					width = 320;
					height = 480;
				} else {
					width = 480;
					height = 320;
				}
			} else {
				// Any other display takes the ratio of the virtual size for this orientation.
				width = setWidth;
				height = setHeight;
			}
		}
		// For example, 480x800 gives a ratio of 0.6, used as the ratio resolution policy.
		ratio = width / (float) height;
		// The camera always covers the virtual size, while the ratio only decides letterboxing.
		camera = new a_2(0, 0, ScreenSize.screenWidth, ScreenSize.screenHeight);

		return new org.anddev.andengine.c.a_2(new org.anddev.andengine.c.c.a_2(true, pOrientation,
				new org.anddev.andengine.c.c.a.c(ratio), camera).b(true).a(
				true));
	}
}
