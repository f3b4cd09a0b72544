/*
 * One level entry, filled by LevelLoader.addItem from a parsed level record.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.level;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MouseKind;

public class ItemData {

	public float position;
	public MouseKind type;
	public int x;
	public int solid;//1 or 0
	public String tag;
	public int randomMax, randomMin;
}
