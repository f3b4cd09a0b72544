/*
 * Resume button on the pause panel: each press calls scene.resume, and the method returns true for
 * every event it receives.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class PauseResumeButton extends org.anddev.andengine.d.e.d
{
	final PausePanel panel;
	
	PauseResumeButton(PausePanel panel_, float x, float y, org.anddev.andengine.g.c.d.b region)
	{
		super(x, y, region);
		panel = panel_;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		if(inputEvent.e() == MotionEvent.ACTION_DOWN)
		{
			panel.scene.resume();
		}
		return true;
	}

}
