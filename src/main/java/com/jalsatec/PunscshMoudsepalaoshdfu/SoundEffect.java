/*
 * Sound names; Click's name() is the key passed to playSound.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

public enum SoundEffect {

	Click,
}
