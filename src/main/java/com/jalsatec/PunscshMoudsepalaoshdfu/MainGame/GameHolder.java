/*
 * Holds a single MainGameScene reference given at construction.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public class GameHolder {
	
	MainGameScene scene;
	
	public GameHolder(MainGameScene scene) {
		this.scene = scene;
		
	}

}
