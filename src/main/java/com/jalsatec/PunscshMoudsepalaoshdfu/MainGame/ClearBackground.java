/*
 * Touch target for a LevelClearPanel, placed by position and size. Its handler returns true for
 * every event and logs the coordinates of down touches only.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

import com.evdeno.AUtility.DebugLog;

class ClearBackground extends org.anddev.andengine.d.b.c {
	final LevelClearPanel panel;
	
	ClearBackground(LevelClearPanel panel, final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
		this.panel = panel;
	}
	
    @Override
    public boolean a(final org.anddev.andengine.f.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(touchEvent.e() == MotionEvent.ACTION_DOWN) {
        	DebugLog.logTouch(this, touchEvent.b(), touchEvent.c());
        }
        return true;
    }

}
