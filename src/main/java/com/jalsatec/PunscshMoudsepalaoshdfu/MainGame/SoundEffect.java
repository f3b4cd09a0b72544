/*
 * Keys passed to the scene's playEffect; tools here use ToolBomb, ToolBurn, ToolLightning and
 * Select.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public enum SoundEffect
{
	ToolBomb,
	ToolBurn,
	ToolLightning,
	Select,
	GetStar,
	Fail,
	FinalWaveWarning;
}
