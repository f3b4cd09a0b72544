/*
 * Return button on the level-select screen: on a press it calls a(0.7f, 0.7f, 0.7f) on itself and
 * then calls finish on scene.gameActivity, closing that Android activity.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class ReturnButton extends org.anddev.andengine.d.e.d
{
	final LevelSelectPanel levelPanel;
	
	ReturnButton(LevelSelectPanel panel, float x, float y, float width, float height, org.anddev.andengine.g.c.d.b region)
	{
		super(x, y, width, height, region);
		levelPanel = panel;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		if(inputEvent.e() == MotionEvent.ACTION_DOWN)
		{
			a(0.7f, 0.7f, 0.7f);
			levelPanel.scene.gameActivity.finish();
		}
		return true;
	}
	
}
