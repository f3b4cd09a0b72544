/*
 * Holds the sound, music and vibration switches for PreferencesSuper to persist;
 * setDefaultValueAndSave turns all three on and writes them.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.Store;

import android.content.Context;

import com.evdeno.AUtility.store.PreferencesSuper;

public class PreferencesGameSettings  extends PreferencesSuper {

	public PreferencesGameSettings(Context _context) {
		super(_context);
	}

	
	//GameSettings
	public boolean IsSoundOn;
	public boolean IsMusicOn;
	public boolean IsVibrateOn;
	
	@Override
	public void setDefaultValueAndSave() {
		
		IsSoundOn = true;
		IsMusicOn = true;
		IsVibrateOn = true;
		
		saveToPreferences();
	}

}
