package com.jalsatec.PunscshMoudsepalaoshdfu;

/**
 * Process-wide switches read when textures load and before ads are shown.
 */
public class GameFlags {

	
	public static boolean encrypted = true;	// false loads unencrypted assets
	public static boolean adsDisabled = false; // true hides ads
	public static boolean debugMode = false;
	public static boolean testMode = false;
	public static boolean extraButton = false;
	public static boolean unlockAll = false;
}
