/*
 * Toggle that, on ACTION_DOWN, flips settings.IsVibrateOn, saves it and refreshes the off icons;
 * when the setting is now on, it vibrates once.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

class VibrateToggle extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	VibrateToggle(MainMenuScene menuScene, float x, float y,
			org.anddev.andengine.g.c.d.b region) {
		super(x, y, region);

		this.menu = menuScene;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		if (event.e() == MotionEvent.ACTION_DOWN)
		{
			menu.settings.IsVibrateOn = !menu.settings.IsVibrateOn;
			menu.settings.saveToPreferences();

			menu.updateToggleIcons();

			if (menu.settings.IsVibrateOn) {
				// One second; switching vibration off gives no pulse.
				long milliseconds = 1000;

				menu.vibrator.vibrate(milliseconds);

			}

		}
		
		return true;
	}
}
