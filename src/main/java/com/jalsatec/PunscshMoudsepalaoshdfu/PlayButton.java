/*
 * Button that, on ACTION_DOWN, plays the Click sound, calls a(0.7f, 0.7f, 0.7f) on itself, updates
 * the play mouse, sets the menu's leaving flag and starts ActivityMainGame.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.content.Intent;
import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.ActivityMainGame;

class PlayButton extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	PlayButton(MainMenuScene menuScene, float x, float y,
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
			// The mouse switches to tile 1 and darkens with the button; resetButtonColors undoes
			// both.
			menu.playMouseAnimation.b(1);
			menu.playMouseAnimation.a(0.7f, 0.7f, 0.7f);

			// Set before startActivity, as HowToButton does; resetButtonColors restores the button
			// and mouse values but leaves this flag unchanged.
			menu.leaving = true;

			Intent intent = new Intent(menu.gameActivity,
					ActivityMainGame.class);
			menu.gameActivity.startActivity(intent);
		}
		
		return true;
	}
}
