package com.evdeno.AUtility.color;

import javax.microedition.khronos.opengles.GL10;

public class BlendHelper {

	/**
	 * Shows or hides the item and sets the second flag to the opposite value
	 * @param item
	 * @param visible true makes visible
	 */
	public static void setExclusiveVisible(org.anddev.andengine.d.d.c item, boolean visible) {
		item.a(visible);
		// The second flag is always set to the opposite of visible.
		item.b(!visible);
	}

	public static void setNormalBlend(org.anddev.andengine.d.d.c item) {
		item.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
	}
}
