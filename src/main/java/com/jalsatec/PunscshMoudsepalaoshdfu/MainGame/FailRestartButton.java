/*
 * Restart button on the fail panel: a press calls scene.startLevel, but only once the panel's
 * inputEnabled is true, which FailShowCallback sets after showFail's delay. Every touch event
 * returns true, whether or not it acted.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class FailRestartButton extends org.anddev.andengine.d.e.d
{
	final FailPanel panel;
	
	FailRestartButton(FailPanel panel_, float x, float y, org.anddev.andengine.g.c.d.b region)
	{
		super(x, y, region);
		panel = panel_;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		if(panel.inputEnabled == false)
		{
			//do nothing until fade is complete
		}
		else
		{
			if(inputEvent.e() == MotionEvent.ACTION_DOWN)
			{
				panel.scene.startLevel();
			}
		}
		
		return true;
	
	}

}
