package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

/* 
 * Close the game.
 */
class ExitButton extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	ExitButton(MainMenuScene menuScene, float x, float y,
			org.anddev.andengine.g.c.d.b region) {
		super(x, y, region);

		this.menu = menuScene;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		// Acts only on the press; other actions are still consumed by returning true.
		if (event.e() == MotionEvent.ACTION_DOWN)
		{
			this.a(0.7f, 0.7f, 0.7f);

			// The activity is finished straight away, so the darkening may never be seen.
			menu.gameActivity.finish();
		}
		
		return true;
	}
}
