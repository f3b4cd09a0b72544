/*
 * List button on the fail panel: a press asks the scene to show the level list. Presses are
 * ignored while the panel's inputEnabled is false, which FailPanel.showFail sets until its timed
 * callback runs.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class FailListButton extends org.anddev.andengine.d.e.d
{
	final FailPanel panel;
	
	FailListButton(FailPanel panel_, float x, float y, org.anddev.andengine.g.c.d.b region)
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
				panel.scene.showLevelList();
			
			}
		}
		
		return true;
	
	}

}
