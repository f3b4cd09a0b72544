/*
 * Button that, on a touch whose e() equals MotionEvent.ACTION_DOWN, calls setDefaultValueAndSave
 * on a new PreferencesUser and a new PreferencesWorld1_ClearStar, both built on the menu's
 * gameActivity, then shows "ClearScore done." through the menu's uiRunner.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesUser;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesWorld1_ClearStar;

// To clear preferences.
class ClearScoreButton extends org.anddev.andengine.d.e.d {

	final MainMenuScene menu;

	ClearScoreButton(MainMenuScene menuScene, float x, float y,
			float width, float height, org.anddev.andengine.g.c.d.b region) {
		super(x, y, width, height, region);

		this.menu = menuScene;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		if (event.e() == MotionEvent.ACTION_DOWN)
		{
			PreferencesUser pUser = new PreferencesUser(menu.gameActivity);
			pUser.setDefaultValueAndSave();

			PreferencesWorld1_ClearStar pStar = new PreferencesWorld1_ClearStar(
					menu.gameActivity);
			pStar.setDefaultValueAndSave();

			menu.uiRunner.showToast("ClearScore done.");
		}
		
		// Returns true for every event, including those that are not ACTION_DOWN.
		return true;
	}
}
