/*
 * Button built with an explicit width and height; on a touch-down event it calls a(0.7f, 0.7f,
 * 0.7f) on itself and finishes ActivityHowTo, returning true for every event.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

class BackButton extends org.anddev.andengine.d.e.d {

	final ActivityHowTo activity;
	
	BackButton(ActivityHowTo activity, float x, float y, float w, float h, org.anddev.andengine.g.c.d.b region) {
		super(x,y,w,h,region);
		this.activity = activity;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {
		if(event.e() == MotionEvent.ACTION_DOWN){
			this.a(0.7f,0.7f,0.7f);
			activity.finish();
		} 
		
		return true;
	}
	
}
