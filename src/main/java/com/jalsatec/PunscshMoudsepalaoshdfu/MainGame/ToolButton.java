/*
 * Tool icon sprite that toggles its owner's selection on each press and returns true for every
 * touch, whatever its action.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class ToolButton extends org.anddev.andengine.d.e.d
{

	ToolItem owner;
	ToolButton(ToolItem pOwner,float pX, float pY,
			org.anddev.andengine.g.c.d.b pTextureRegion)
	{
		
		super(pX, pY, pTextureRegion);
		owner=pOwner;
	}
	
	@Override
	public boolean a(
			org.anddev.andengine.f.a.a_2 aTouchEvent, 
			float aX, 
			float aY)
	{
		
		if(aTouchEvent.e() == MotionEvent.ACTION_DOWN)
		{
			
			owner.toggleSelect();
		}
		return true;
	}

}
