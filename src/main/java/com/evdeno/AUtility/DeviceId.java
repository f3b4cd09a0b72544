package com.evdeno.AUtility;

import android.content.Context;
import android.provider.Settings;

/**
 * Helper to get a DeviceId of the active device.
 *
 */
public class DeviceId{
	/**
	 * Returns the deviceId of the active device
	 * @param context Context of the application
	 * @return the ANDROID_ID setting of the device
	 */
	public static String getAndroidId(Context context){
		// May return null; the value can change after a factory reset.
		return (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)); 
	}
}
