package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

/**
 * Left arrow on the help screen; a touch-down moves the pager one page back.
 */
class PrevButton extends org.anddev.andengine.d.e.d {

	final ActivityHowTo activity;
	
	PrevButton(ActivityHowTo activity, float x, float y, org.anddev.andengine.g.c.d.b d) {
		super(x,y,d);
		this.activity = activity;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 at, float x, float y) {
		if(at.e() == MotionEvent.ACTION_DOWN){
			activity.updatePrevButton();
		}
		
		return true;
	}

}
