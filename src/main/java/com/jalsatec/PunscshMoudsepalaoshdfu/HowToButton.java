/*
 * Button that, on ACTION_DOWN, plays the Click sound, calls a(0.7f, 0.7f, 0.7f) on itself and the
 * how-to mouse and b(1) on the mouse, sets the menu's leaving flag, then starts ActivityHowTo;
 * resetButtonColors sets those values back to 1 and 0.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.content.Intent;
import android.view.MotionEvent;

class HowToButton extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	HowToButton(MainMenuScene menuScene, float x, float y,
			org.anddev.andengine.g.c.d.b region) {
		super(x, y, region);

		this.menu = menuScene;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		if (event.e() == MotionEvent.ACTION_DOWN)
		{
			menu.sounds.playSound(SoundEffect.Click.name());
			
			this.a(0.7f, 0.7f, 0.7f);
			menu.howToMouseAnimation.b(1);
			menu.howToMouseAnimation.a(0.7f, 0.7f, 0.7f);
			
			menu.leaving = true;

			Intent intent = new Intent(menu.gameActivity, ActivityHowTo.class);
			menu.gameActivity.startActivity(intent);
		}
		
		return true;
	}
}
