/*
 * Stores single string values in a private SharedPreferences file named after the runtime class,
 * each AES-encrypted under a key made of the device's Android ID plus the entry's own name.
 * saveKeyValueToPreferences encrypts and commits one entry, and getValueByKey reads and decrypts
 * it. getValueByKey returns an empty string when an exception is caught.
 */
package com.evdeno.AUtility.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdeno.AUtility.DebugLog;
import com.evdeno.AUtility.DeviceId;
import com.evdeno.crypto.AesCipher;

/**
 * The Class PreferencesEncryptKeyValue.<br />
 */
public abstract class PreferencesEncryptKeyValue extends StoreBase {

	protected Context mContext;
	protected String mPREF_FileName;

	public PreferencesEncryptKeyValue(Context context) {
		this.mContext = context;
		mPREF_FileName = this.getClass().getName();
	}

	/**
	 * 以（Property键，String值）的方式存到磁盘，加密密钥为 设备ID +
	 * 键名；文件名为此类的Class名；
	 */
	public void saveKeyValueToPreferences(String prop,String value) {
		try {
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE).edit();
					// The key name is both the stored entry name and part of the encryption key,
					// so reading must use the same name.
					editor.putString(prop,encodeToAES(value, prop));
			editor.commit();
		} catch (Exception e) {
			DebugLog.failWith(e.getMessage());
		}
	}

	/**
	 * 在磁盘中按键读取并解密值，文件名为此类的Class名；
	 */
	public String getValueByKey(String prop) {
		String value="";
		try {
			SharedPreferences settings = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE);
			// A missing entry yields the empty default, which is still passed through
			// decodeFromAES.
			value=decodeFromAES(settings.getString(prop, ""), prop);
		} catch (Exception e) {
			DebugLog.failWith(e.getMessage());
		}
		return value;
	}

	/**
	 * 加密为AES（密钥包含明文的原字段名字）
	 */
	public String encodeToAES(String value, String prop) {
		return AesCipher.encrypt(DeviceId.getAndroidId(mContext)+ prop, value);
	}
	
	/**
	 * 解密为String（密钥包含明文的原字段名字）
	 */
	public String decodeFromAES(String value, String prop) {
		return AesCipher.decrypt(DeviceId.getAndroidId(mContext)+ prop, value);
	}

	/**
	 * 必须覆盖
	 * 以合理的默认值给所有字段赋值，然后保存到磁盘
	 */
	public abstract void setDefaultValueAndSave();
}
