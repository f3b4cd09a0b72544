/*
 * Toggle that, on ACTION_DOWN, flips settings.IsMusicOn, saves it and refreshes the off icons. It
 * then either enables MusicManager and resumes music or disables it and pauses music.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

import com.evdeno.AUtility.color.MusicManager;

class MusicToggle extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	MusicToggle(MainMenuScene menuScene, float x, float y,
			org.anddev.andengine.g.c.d.b region) {
		super(x, y, region);

		this.menu = menuScene;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		if (event.e() == MotionEvent.ACTION_DOWN)
		{
			menu.settings.IsMusicOn = !menu.settings.IsMusicOn;
			// The flag is saved before the music calls, so the new value is stored whatever they
			// do.
			menu.settings.saveToPreferences();

			menu.updateToggleIcons();

			if (menu.settings.IsMusicOn) {
				MusicManager.setEnabled(true);
				MusicManager.resumeMusic();
			} else
			{
				MusicManager.setEnabled(false);
				MusicManager.pauseMusic();
			}
		}
		
		return true;
	}
}
