/*
 * Shared state and helpers for falling enemies. Each subclass drives its own sprite through
 * update, checkAttacks, spawn and despawn, and these fields hold spawn data and the flags the game
 * reads.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;
import com.evdeno.misc.RandomUtil;

public abstract class EnemyBase {

	public EnemyBase(MainGameScene game, String name) {
		this.game = game;
		this.name = name;
	}

	

	MainGameScene game;
	public String name;
	public boolean inactive, killed;
	
	int minSpeed, maxSpeed;
	int spawnX;
	
	public abstract void update();

	public abstract void checkAttacks();
	
	public abstract void spawn(ItemData data);
	
	public abstract void despawn();

	/**
	 * A speed range of 0 to 0 makes the subclasses fall back to their own default ranges.
	 */
	void applySpawnData(ItemData item) {
		maxSpeed = item.randomMax; minSpeed = item.randomMin;
		spawnX = item.x;
	}
	

	// plays the sound in about 3% of calls
	void rollDeathSound() {
		int i = RandomUtil.nextIntInRange(0, 1000);
		if(i < 970) return;
		
		game.playDeathSound();
	}
	
	

	
}
