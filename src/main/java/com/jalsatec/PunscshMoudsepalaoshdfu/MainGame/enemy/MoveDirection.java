/*
 * Headings for the flying squirrel; Straight means falling down.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

enum MoveDirection {
	Straight,
	Right,
	Left
}
