/*
 * Stores and reads plain, unencrypted string values by key in a private SharedPreferences file
 * named after the runtime class, so each subclass has its own file. Each save commits one entry at
 * once, and errors in either method are caught and passed to DebugLog.failWith.
 */
package com.evdeno.AUtility.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdeno.AUtility.DebugLog;

public abstract class PreferencesKeyValue extends StoreBase {

	protected Context mContext;
	protected String mPREF_FileName;

	public PreferencesKeyValue(Context context) {
		this.mContext = context;
		mPREF_FileName = this.getClass().getName();
	}

	/**
	 * 以（Property键，String值）的方式存到磁盘，文件名为此类的Class名；
	 */
	public void saveKeyValueToPreferences(String prop,String value) {
		try {
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE).edit();
					editor.putString(prop, value);
			editor.commit();
		} catch (Exception e) {
			DebugLog.failWith(e.getMessage());
		}
	}

	/**
	 * 在磁盘中按键读取值，文件名为此类的Class名；
	 */
	public String getValueByKey(String prop) {
		String value="";
		try {
			SharedPreferences settings =   mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE);
			// Returns an empty string when the key is missing or an exception is caught.
			value=settings.getString(prop, "");
		} catch (Exception e) {
			DebugLog.failWith(e.getMessage());
		}
		return value;
	}


	/**
	 * 必须覆盖
	 * 以合理的默认值给所有字段赋值，然后保存到磁盘
	 */
	public abstract void setDefaultValueAndSave();
}
