package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

/**
 * Vibrates only while vibration is on in the game settings.
 */
public class Vibrator2
{
	MainGameScene scene;
	public Vibrator2(MainGameScene pScene)
	{
		scene=pScene;
	}
	
	public void vibrate(long milliseconds)
	{
		if(scene.gameSettings.IsVibrateOn)
			scene.vibrator.vibrate(milliseconds);
	}
}
