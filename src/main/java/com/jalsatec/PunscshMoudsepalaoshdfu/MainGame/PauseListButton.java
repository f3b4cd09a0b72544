/*
 * List button on the pause panel: on a press it hides the panel itself, then asks the scene to
 * show the level list. Unlike the fail panel's list button, it has no input gate.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class PauseListButton extends org.anddev.andengine.d.e.d
{
	final PausePanel panel;
	
	PauseListButton(PausePanel panel_, float x, float y, org.anddev.andengine.g.c.d.b region)
	{
		super(x, y, region);
		panel = panel_;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		if(inputEvent.e() == MotionEvent.ACTION_DOWN)
		{
			panel.hide();
			panel.scene.showLevelList();
		}
		return true;
	
	}

}
