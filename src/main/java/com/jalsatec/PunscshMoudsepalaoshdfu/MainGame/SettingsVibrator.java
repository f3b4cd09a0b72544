/*
 * Vibrates through the scene's vibrator only while the scene's settings have IsVibrateOn set;
 * otherwise the call does nothing.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public class SettingsVibrator
{
	MainGameScene scene;
	public SettingsVibrator(MainGameScene pScene)
	{
		scene=pScene;
	}
	
	public void vibrate(long milliseconds)
	{
		if(scene.gameSettings.IsVibrateOn)
			scene.vibrator.vibrate(milliseconds);
	}
}
