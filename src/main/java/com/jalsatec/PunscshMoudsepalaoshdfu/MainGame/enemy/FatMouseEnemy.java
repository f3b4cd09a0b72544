/*
 * A falling mouse enemy with three lives. Taps reach hit through FatMouseSprite: each tap slows it
 * briefly and changes its texture, and the third tap stuns it. Any working bomb, fire or lightning
 * tool also stuns it at once. A stunned mouse waits, fades, then despawns, and one that falls to y
 * 850 escapes.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;

public class FatMouseEnemy extends EnemyBase {

	public FatMouseEnemy(MainGameScene game) {
		super(game, "FatMouse");
		createSprite();
	}
	

	org.anddev.andengine.d.e.d sprite;

	/**
	 * Counts down from 3 in hit; spawn restores it.
	 */
	int lives = 3;

	private void createSprite() {
		int x = RandomUtil.nextIntInRange(0, 395);
		int y = RandomUtil.nextIntInRange(0, 150);
		sprite = new FatMouseSprite(this, x, y, game.textures.getRegion(TextureName.FatMouse1.name()));
		game.scene.a(ThemeSkin.Toy.ordinal()).b(sprite);
		game.scene.a(sprite, ThemeSkin.Toy.ordinal());
		BlendHelper.setNormalBlend(sprite);	
	}

	int stunFrames, stunRemaining, stunTotal;
	int slowFrames;
	
	@Override
	public void update() {
		
// Stun lasts stunFrames of waiting, then stunTotal frames of fade. Example: with maxFrames 30, the
// mouse waits 18 updates, then fades over 30.
if(inactive) {
			
			if(stunFrames > 0) {
				stunFrames--;
				return;
			}
			
			// fade out after the stun
			if(stunRemaining > 0) {
				stunRemaining--;
				sprite.d((float)stunRemaining / stunTotal);
				return;
			}
			
			despawn();
			return;
		}
		
		// The walk cycle runs only while unhurt, so the hurt textures set by hit are not
		// overwritten; the texture swaps at animFrame 10 and back at 20.
		if(lives == 3) {
			animFrame++;
			if(animFrame == 10) sprite.a(game.textures.getRegion(TextureName.FatMouse2.name()));
			else if(animFrame == 20) {
				sprite.a(game.textures.getRegion(TextureName.FatMouse1.name()));
				animFrame = 0;
			}
		}
		
int speed;
		
		if(minSpeed == 0 && maxSpeed == 0) {
			speed = RandomUtil.nextIntInRange(4, 7);
		}
		else {
			speed = RandomUtil.nextIntInRange(minSpeed, maxSpeed);
		}
		
		
		// Decrementing before the test means hit's value of 10 gives 9 slowed updates at speed 2
		// to 4.
		slowFrames--;
		if(slowFrames < 0) slowFrames = 0;
		if(slowFrames > 0) {
			speed = RandomUtil.nextIntInRange(2, 4);
		}
		
		
		int y = (int)(sprite.e() + speed);
		// Reaching 850 despawns the mouse and counts an escape.
		if(y >= 850) {
			despawn();
			game.onMouseEscape();
		}
		sprite.a(sprite.d(), y);

	}
	
	int animFrame;
	
	/**
	 * Placed at y -140, above the top, so it enters by falling.
	 */
	public void spawn(ItemData data) {
		
		applySpawnData(data);
		
		lives = 3;
		sprite.a(game.textures.getRegion(TextureName.FatMouse1.name()));
		sprite.b(false);
		sprite.a((float)spawnX, (float)-140);
		sprite.d(1.0f);
		BlendHelper.setExclusiveVisible(sprite, true);
		inactive = false;
		
	}



	/**
	 * Tools are checked in the order bomb, fire, lightning; only the first working tool that
	 * covers the sprite applies, and its texture is shown.
	 */
	@Override
	public void checkAttacks() {
		if(!inactive){
			if(game.bombTool.working && game.bombTool.hitArea.a(sprite)){
				stun();
				sprite.a(game.textures.getRegion(TextureName.FatMouseBeBomb.name()));
				game.consumeMouse();
			}
			else if(game.fireTool.working && game.fireTool.hitArea.a(sprite)){
				stun();
				sprite.a(game.textures.getRegion(TextureName.FatMouseBeFire.name()));
				game.consumeMouse();
			}
			else if(game.lightningTool.working && game.lightningTool.hitArea.a(sprite)){
				stun();
				sprite.a(game.textures.getRegion(TextureName.FatMouseBeLightning.name()));
				game.consumeMouse();
			}
		}
	}

	/**
	 * Lives 2 and 1 only swap textures; at 0 the mouse is stunned and consumed.
	 */
	void hit() {
		game.playHitSound();
		slowFrames = 10;
		
		lives--;
		if(lives==2) sprite.a(game.textures.getRegion(TextureName.FatMouseBeHit.name()));
		else if(lives==1) sprite.a(game.textures.getRegion(TextureName.FatMouseBeHit2.name()));
		else if(lives <= 0) {
			stun();
			sprite.b(true);
			sprite.a(game.textures.getRegion(TextureName.FatMouseBeHit3.name()));
			game.consumeMouse();
		}
	}

	/**
	 * The fade in update uses stunTotal as the divisor, so maxFrames must be at least 1 or the
	 * fade divides by zero.
	 */
	void stun() {
		inactive = true;
		stunFrames = (int)(game.maxFrames * 0.6f);
		stunTotal = (int)(game.maxFrames * 1.0f);
		stunRemaining = stunTotal;
	}

	@Override
	public void despawn() {
		BlendHelper.setExclusiveVisible(sprite, false);
		inactive = true;
		killed = true;
		game.removeMonster(this);
	}

}
