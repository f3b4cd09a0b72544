/*
 * Music track names; Music1 is the only constant.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

public enum MusicTrack {
	Music1;
}
