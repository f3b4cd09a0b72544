/*
 * Keeps the player's World 1 clear record and the count and seconds of each of the three tools in
 * PreferencesEncrypt storage; the defaults give one of each tool.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.Store;

import android.content.Context;

import com.evdeno.AUtility.store.PreferencesEncrypt;

public class PreferencesUser extends PreferencesEncrypt {

	public PreferencesUser (Context context) {
		super(context);
	}

	
	//世界1：最高通过纪录
	public int MaxWorld1_ClearLevel;
	
	//各种道具：数量+秒数
	public int BombNumber;
	public int BombSeconds;
	public int FireNumber;
	public int FireSeconds;
	public int LightningNumber;
	public int LightningSeconds;
	
	@Override
	public void setDefaultValueAndSave() {
		
		MaxWorld1_ClearLevel = 0;
		BombNumber = 1;
		BombSeconds = 0;
		FireNumber = 1;
		FireSeconds = 0;
		LightningNumber = 1;
		LightningSeconds = 0;
		saveToPreferences();
	}
	
	
	public void setSaveMaxClearLevel(int _max) {
		
		// Only a higher level is stored, so the record never drops.
		if (_max > MaxWorld1_ClearLevel) {
			
			MaxWorld1_ClearLevel = _max;
			saveToPreferences();
		}
	}

}
