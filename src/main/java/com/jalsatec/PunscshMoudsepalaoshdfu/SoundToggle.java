/*
 * Toggle that, on ACTION_DOWN, flips settings.IsSoundOn, saves it, refreshes the off icons, and
 * then enables or disables SoundStore to match.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

import com.evdeno.AUtility.store.SoundStore;

class SoundToggle extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	SoundToggle(MainMenuScene menuScene, float x, float y,
			org.anddev.andengine.g.c.d.b region) {
		super(x, y, region);

		this.menu = menuScene;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		if (event.e() == MotionEvent.ACTION_DOWN)
		{
			menu.settings.IsSoundOn = !menu.settings.IsSoundOn;
			menu.settings.saveToPreferences();

			menu.updateToggleIcons();

			// The Click plays only after SoundStore is enabled, so turning sound on is heard and
			// turning it off is silent.
			if (menu.settings.IsSoundOn) {
				SoundStore.setEnabled(true);
				menu.sounds.playSound(SoundEffect.Click.name());
			} else
			{
				SoundStore.setEnabled(false);
			}
		}
		
		return true;
	}
}
