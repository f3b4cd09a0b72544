/*
 * Texture keys; the menu passes each name() to getRegion, but the a-prefixed ones go to
 * getTiledCopy.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

public enum TextureId {

	// ---------------------------------------------------------
	// Main menu Textures.
	// ---------------------------------------------------------

	Background,
	Title,
	Close,
	White64,

	ButtonPlay,
	ButtonHelp,
	ButtonHighScore,
	ButtonSetting,
	ButtonMoreGames,

	SoundOn,
	MusicOn,
	VibrateOn,
	Off,
	
	aPunch,
	aMouseA,
	aMouseB,
	aMouseC,
}
