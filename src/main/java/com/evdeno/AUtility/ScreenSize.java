package com.evdeno.AUtility;

import org.anddev.andengine.c.c.b;

/**
 * Global mutable screen settings shared by every caller; the camera reads them after an apply
 * call.
 */
public class ScreenSize {
	/**
	 * Virtual screen size the camera is created with
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	/**
	 * Number of header bytes skipped before decoding an encrypted texture asset
	 */
	public static int headerSize = 128;
	/**
	 * Unused by the shown code; kept public static so other screens can read or change it.
	 */
	public static int padding = 40;
	public static float ratio = 0.025f;
	
	/**
	 * Applies the default virtual size for the given orientation
	 * @param orientation Orientation of the screen
	 */
	public static void applyDefaultSize(b orientation) {
		if(orientation==b.PORTRAIT) {
			ScreenSize.setSize(orientation, 480, 800);
		} else {
			ScreenSize.setSize(orientation, 800, 480);
		}
	}

	/**
	 * Set application dimensions for the given orientation
	 * @param orientation Orientation of the screen
	 * @param width
	 * @param height
	 */
	public static void setSize(b orientation,int width,int height) {
		ScreenSize.screenWidth = width;
		ScreenSize.screenHeight = height;
	}

	/**
	 * Applies the large virtual size for the given orientation
	 * @param orientation Orientation of the screen
	 */
	public static void applyLargeSize(b orientation) {
		if(orientation==b.PORTRAIT) {
			ScreenSize.setSize(orientation, 720, 1200);
		}
		else {
			ScreenSize.setSize(orientation, 1200, 720);
		}
	}
	
	
	
}
