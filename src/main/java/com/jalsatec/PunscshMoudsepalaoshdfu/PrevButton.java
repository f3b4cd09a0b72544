/*
 * On a touch-down event calls showPreviousPage on its ActivityHowTo; other events do nothing, yet
 * true is returned for every event.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

class PrevButton extends org.anddev.andengine.d.e.d {

	final ActivityHowTo activity;
	
	PrevButton(ActivityHowTo activity, float x, float y, org.anddev.andengine.g.c.d.b region) {
		super(x,y,region);
		this.activity = activity;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {
		if(event.e() == MotionEvent.ACTION_DOWN){
			activity.showPreviousPage();
		}
		
		return true;
	}

}
