/*
 * Passes presses on a rectangle to the owning layer's scene: only an ACTION_DOWN event reaches
 * touchTool, whose result is returned, and every other action returns false.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class BackArea  extends org.anddev.andengine.d.b.c
{
	ToolTouchLayer owner;
	
	BackArea(
			ToolTouchLayer aOwner, 
			float pX, 
			float pY, 
			float pWidth, 
			float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
		owner=aOwner;
	}
	@Override
	public boolean a(
			org.anddev.andengine.f.a.a_2 aTouchEvent, 
			float aX, 
			float aY)
	{
		if(aTouchEvent.e() == MotionEvent.ACTION_DOWN)
		{
			return owner.scene.touchTool(aTouchEvent.b(), aTouchEvent.c());
		}
		return false;
	}

}
