/*
 * Keeps an in-memory table of string keys and string values and mirrors it to a private
 * SharedPreferences file named after the runtime class. put fills the table, saveToPreferences
 * writes it and loadFromPreferences reads it back. Saving also stores all keys joined by
 * Const_ComplexSplit under one reserved entry, which tells loading which keys to read.
 */
package com.evdeno.AUtility.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evdeno.util2.ValueCodec;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class PreferencesAllKeysValues extends StoreBase {

	protected Context mContext;
	protected String mPREF_FileName;
	Hashtable mHashtable = new Hashtable();
	final String Const_ComplexSplit = "<@#%&;&%#@>";
	final String Const_KeysWithComplexSplit = "KeysWithSplit" + Const_ComplexSplit;

	public PreferencesAllKeysValues(Context context) {
		this.mContext = context;
		mPREF_FileName = this.getClass().getName();
	}

	/**
	 * 以对象（Property键，String值）的方式存到磁盘，文件名为此类的Class名；
	 */
	public void saveToPreferences() {
		try {
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE).edit();

			Enumeration e = mHashtable.keys();
			StringBuilder sb = new StringBuilder();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				editor.putString(key,
						ValueCodec.toText((String) mHashtable.get(key)));
				// Each key is followed by the separator, so keys a and b give a<sep>b<sep>; split
				// on load drops the trailing empty piece and yields just a and b.
				sb.append(key).append(Const_ComplexSplit);
			}
			editor.putString(Const_KeysWithComplexSplit, sb.toString());
			editor.commit();
		} catch (Exception e) {
			Log.e("Debug", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 在磁盘中读取字段 以对象（Property键，String值）的方式存到磁盘，文件名为此类的Class名；
	 */
	public void loadFromPreferences() {
		try {
			SharedPreferences settings = mContext.getSharedPreferences(mPREF_FileName, Context.MODE_PRIVATE);
			// With no saved key list, the empty default splits into one empty key, which is then
			// loaded with an empty value.
			String[] keys = settings.getString(Const_KeysWithComplexSplit,"").split(Const_ComplexSplit);
			for (int i = 0; i < keys.length; i++) {
				mHashtable.put(keys[i], "");
			}
			// Keys already in the table are re-read as well, so an entry that is absent from the
			// file becomes an empty string.
			Enumeration e = mHashtable.keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				String value = settings.getString(key, "");
				mHashtable.put(key, value);
			}
		} catch (Exception e) {
			Log.e("Debug", String.valueOf(e.getMessage()));
		}
	}

	public void put(String key, String value) {
		// Hashtable rejects null keys and values, so both are replaced by empty strings.
		if (key == null)
			key = "";
		if (value == null)
			value = "";
		mHashtable.put(key, value);
	}

	/**
	 * 必须覆盖
	 * 以合理的默认值给所有字段赋值，然后保存到磁盘
	 */
	public abstract void setDefaultValueAndSave();
	
	
	public String getValueByKey(String key){
		String value=""; 
		if(mHashtable.containsKey(key))
			value=(String) mHashtable.get(key);
		return value;
	}
}
