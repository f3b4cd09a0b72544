/*
 * Restart button on the pause panel: a press calls scene.startLevel directly, without hiding this
 * panel or checking any input flag. Every event returns true.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class PauseRestartButton extends org.anddev.andengine.d.e.d
{
	final PausePanel panel;
	
	PauseRestartButton(PausePanel panel_, float x, float y, org.anddev.andengine.g.c.d.b region)
	{
		super(x, y, region);
		panel = panel_;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		
		if(inputEvent.e() == MotionEvent.ACTION_DOWN)
		{
			panel.scene.startLevel();
			
		}
		return true;
	
	}

}
