/*
 * Persists the star rating of each of the 60 World 1 levels, with one int field per level. Fields
 * are reached by reflection through FieldAccessor under the name "Level" + n + "_ClearStar", so
 * the numbers 1 to 60 and the field names must stay in step. Level 1 defaults to 0 and the rest
 * default to -1, and setSaveMaxClearStar only ever raises a stored rating.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.Store;

import android.content.Context;

import com.evdeno.AUtility.store.PreferencesSuper;
import com.evdeno.util2.FieldAccessor;
import com.evdeno.util2.ValueCodec;

public class PreferencesWorld1_ClearStar  extends PreferencesSuper {

	public PreferencesWorld1_ClearStar (Context context) {
		super(context);
	}

	
	//World1：各种关卡星级
	public int Level1_ClearStar;
	public int Level2_ClearStar;
	public int Level3_ClearStar;
	public int Level4_ClearStar;
	public int Level5_ClearStar;
	public int Level6_ClearStar;
	public int Level7_ClearStar;
	public int Level8_ClearStar;
	public int Level9_ClearStar;
	public int Level10_ClearStar;
	public int Level11_ClearStar;
	public int Level12_ClearStar;
	public int Level13_ClearStar;
	public int Level14_ClearStar;
	public int Level15_ClearStar;
	public int Level16_ClearStar;
	public int Level17_ClearStar;
	public int Level18_ClearStar;
	public int Level19_ClearStar;
	public int Level20_ClearStar;
	public int Level21_ClearStar;
	public int Level22_ClearStar;
	public int Level23_ClearStar;
	public int Level24_ClearStar;
	public int Level25_ClearStar;
	public int Level26_ClearStar;
	public int Level27_ClearStar;
	public int Level28_ClearStar;
	public int Level29_ClearStar;
	public int Level30_ClearStar;
	public int Level31_ClearStar;
	public int Level32_ClearStar;
	public int Level33_ClearStar;
	public int Level34_ClearStar;
	public int Level35_ClearStar;
	public int Level36_ClearStar;
	public int Level37_ClearStar;
	public int Level38_ClearStar;
	public int Level39_ClearStar;
	public int Level40_ClearStar;
	public int Level41_ClearStar;
	public int Level42_ClearStar;
	public int Level43_ClearStar;
	public int Level44_ClearStar;
	public int Level45_ClearStar;
	public int Level46_ClearStar;
	public int Level47_ClearStar;
	public int Level48_ClearStar;
	public int Level49_ClearStar;
	public int Level50_ClearStar;
	public int Level51_ClearStar;
	public int Level52_ClearStar;
	public int Level53_ClearStar;
	public int Level54_ClearStar;
	public int Level55_ClearStar;
	public int Level56_ClearStar;
	public int Level57_ClearStar;
	public int Level58_ClearStar;
	public int Level59_ClearStar;
	public int Level60_ClearStar;

	
	//注意：level1默认星级为0；2-60默认星级为-1，代表还没通过纪录呢！
	@Override
	public void setDefaultValueAndSave() {
		
		setSaveClearStar(1, 0);
		// Each setSaveClearStar call already writes its own field; the final saveToPreferences
		// writes the whole set again.
		for (int i = 2; i <= 60; i++) setSaveClearStar(i, -1);
		
		saveToPreferences();
	}
	
	
	////////////////////////////////  ---- CodeControlSector ---- ////////////////////////////////

	
	public int getClearStar(int _which) {
		
		// For _which 7 this builds Level7_ClearStar; numbers outside 1 to 60 name no field.
		String name = "Level" + _which + "_ClearStar";
		
		return (ValueCodec.toInt(FieldAccessor.getFieldValue(this, name)));
	}
	
	
	/**
	 * Writes unconditionally, unlike setSaveMaxClearStar; only the defaults use it.
	 */
	private void setSaveClearStar(int _which, int _value) {
		
		String name = "Level" + _which + "_ClearStar";
		
		FieldAccessor.setFieldValue(this, name, _value);
		saveOneFieldToPreferences(name);
	}
	
	
	public void setSaveMaxClearStar(int _which, int _value) {

		String name = "Level" + _which + "_ClearStar";
		
		// Keeps the best result: a stored -1 with _value 2 saves 2, while a stored 3 with _value 2
		// changes nothing.
		if (_value > getClearStar(_which)) {
			
			FieldAccessor.setFieldValue(this, name, _value);
			saveOneFieldToPreferences(name);
		}
	}

}
