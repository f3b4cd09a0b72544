package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

class MoreGamesButton extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	MoreGamesButton(MainMenuScene menuScene, float x, float y,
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

			// Opens a store search by publisher name; it does not set leaving or darken a mouse.
			// Where nothing can handle the link, the menu stays as it is.
			Intent intent = new Intent(
					"android.intent.action.VIEW", Uri
							.parse("market://search?q=pub:\"Sample Studio\""));
			try {
				menu.gameActivity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
			}
		}

		return true;
	}
}
