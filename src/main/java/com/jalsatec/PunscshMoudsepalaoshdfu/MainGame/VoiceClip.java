/*
 * Keys for voice clips, 23 constants in a fixed order.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public enum VoiceClip
{
	FlyingFall,
	MoleDig,
	MoleBeHit,
	SpeedUp,
	BeHit01,
	BeHit02,
	BeHit03,
	BeHit04,
	GG01,
	GG02,
	GG03,
	GG04,
	GG05,
	GG06,
	GG07,
	GG08,
	GG09,
	GG10,
	GG11,
	GG12,
	GG13,
	GG14,
	GG15,
	;
}
