package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

/**
 * Normal and Under are the moving states; In and Out are transitions.
 */
enum MoleState {
	Normal,	//Complete
	In,		//Half-in
	Under,	//Complete
	Out		//Half-out
}
