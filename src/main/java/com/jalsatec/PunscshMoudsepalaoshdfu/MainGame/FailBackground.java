/*
 * Full-screen backdrop for the fail panel. It logs each ACTION_DOWN position through DebugLog and
 * returns true for every touch event, whatever its action.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

import com.evdeno.AUtility.DebugLog;

class FailBackground extends org.anddev.andengine.d.b.c
{
	final FailPanel panel;
	
	FailBackground(FailPanel panel_, float x, float y, float width, float height)
	{
		super(x, y, width, height);
		panel = panel_;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		if(inputEvent.e() == MotionEvent.ACTION_DOWN)
		{
			DebugLog.logTouch(this, inputEvent.b(), inputEvent.c());
		}
		return true;
	
	}

}
