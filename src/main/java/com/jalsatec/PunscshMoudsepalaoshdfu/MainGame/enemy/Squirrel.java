/*
 * Drives one squirrel enemy of the main game: spawn resets it above the play area, and update
 * advances its animation and diagonal descent each frame. checkAttacks or a touch on its
 * SquirrelTouchSprite starts a stun. The inactive flag is shared with SquirrelTouchSprite and
 * gates everything: while it is set, update only runs the stun countdown and then calls despawn,
 * which removes the enemy from the game.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;
import org.anddev.andengine.d.e.d;

public class Squirrel extends EnemyBase {

	d sprite;
	
	/**
	 * Randomized on spawn and then toggled every 24 update frames, so the squirrel zigzags.
	 */
	boolean facingRight = true;
	int animFrame = 0;
	
	/**
	 * Stun countdown set by startStun: stunFrames counts down first, then stunRemaining counts
	 * down from stunTotal.
	 */
	int stunRemaining, stunTotal;
	int stunFrames;
	
	public Squirrel(MainGameScene _game) {
		
		super(_game, "Squirrel");
		initSprite();
	}

	private void initSprite() {
		
		sprite = new SquirrelTouchSprite(this, 0, 0, game.textures.getRegionCopy(TextureName.Squirrel1.name()));
		
		game.scene.a(ThemeSkin.Toy.ordinal()).b(sprite);
		game.scene.a(sprite, ThemeSkin.Toy.ordinal());
		BlendHelper.setNormalBlend(sprite);
		
		randomizeDirection();
	}

	@Override
	public void update() {
		
		if (inactive) {
			
			if (stunFrames > 0) {
				
				stunFrames--;
				return;
			}
			else if (stunRemaining > 0) {
				
				stunRemaining--;
				
				// Passes remaining/total, so with stunTotal 40 it goes 39/40, 38/40 and down to
				// 0/40; the call after that despawns.
				sprite.d((float)stunRemaining/stunTotal);
				return;
			}
			else {
				
				despawn();
				return;
			}
		}
		
		// The texture cycle 1, 2, 3, 2, 1 switches at frames 4, 8, 16 and 20; at 24 the counter
		// restarts and the facing flips.
		animFrame++;
		
		if (animFrame == 4) sprite.a(game.textures.getRegionCopy(TextureName.Squirrel2.name()));
		else if (animFrame == 8) sprite.a(game.textures.getRegionCopy(TextureName.Squirrel3.name()));
		else if (animFrame == 16) sprite.a(game.textures.getRegionCopy(TextureName.Squirrel2.name()));
		else if (animFrame == 20) sprite.a(game.textures.getRegionCopy(TextureName.Squirrel1.name()));
		else if (animFrame >= 24) {
			
			animFrame = 0;
			facingRight = !facingRight;
		}
		
		if (!facingRight) sprite.c(true);
		else sprite.c(false);
		
		int speed;
		
		// Both bounds at zero select a default range of 6 to 12, and a new speed is drawn every
		// frame.
		if (minSpeed == 0 && maxSpeed == 0) speed = RandomUtil.nextIntInRange(6, 12);
		else speed = RandomUtil.nextIntInRange(minSpeed, maxSpeed);
		
		// horizontal movement follows the facing, vertical movement always goes down
		int x = (int)(sprite.d() + (facingRight ? speed : -speed));
		if (x < 0) x = 0;
		if (x > 400) x = 400;
		
		int y = (int)(sprite.e() + speed);
		// Reaching y 850 counts as an escape: the squirrel despawns and the game is told.
		if (y >= 850) {
			
			despawn();
			game.onMouseEscape();
		}
		
		sprite.a((float)x, y);
	}
	
	@Override
	public void spawn(ItemData _data) {
		
		applySpawnData(_data);
		
		sprite.a(game.textures.getRegionCopy(TextureName.Squirrel1.name()));
		sprite.b(false);
		sprite.a((float)spawnX, -140);
		sprite.d(1f);
		
		BlendHelper.setExclusiveVisible(sprite, true);
		
		animFrame = 0;
		
		randomizeDirection();
		
		inactive = false;
	}
	
	@Override
	public void checkAttacks() {
		
		// Bomb, fire and lightning are tested in that order and only the first hit applies; an
		// inactive squirrel is skipped, so a running stun is not restarted.
		if (inactive) return;
		
		if (game.bombTool.working && game.bombTool.hitArea.a(sprite)) {
			
			startStun();
			sprite.a(game.textures.getRegionCopy(TextureName.SquirrelBeBomb.name()));
			
			if (!facingRight) sprite.c(true);
			
			game.consumeMouse();
		}
		else if (game.fireTool.working && game.fireTool.hitArea.a(sprite)) {
			
			startStun();
			sprite.a(game.textures.getRegionCopy(TextureName.SquirrelBeFire.name()));
			if (!facingRight) sprite.c(true);
			game.consumeMouse();
		}
		else if (game.lightningTool.working && game.lightningTool.hitArea.a(sprite)) {
			
			startStun();
			sprite.a(game.textures.getRegionCopy(TextureName.SquirrelBeLightning.name()));
			if (!facingRight) sprite.c(true);
			game.consumeMouse();
		}
	}
	
	@Override
	public void despawn() {
		
		BlendHelper.setExclusiveVisible(sprite, false);
		sprite.a(-1000f, 0);
		inactive = true;
		killed = true;
		game.removeMonster(this);
	}
	
	
	void startStun() {
		
		inactive = true;
		// At maxFrames 40 this gives 24 frozen frames and then a 40-frame fade.
		stunFrames = (int)(0.6f * game.maxFrames);
		stunTotal = (int)(1f * game.maxFrames);
		stunRemaining = stunTotal;
	}
	
	
	void randomizeDirection() {
		
		int chance = RandomUtil.nextIntInRange(1, 100);
		
		if (chance > 50) facingRight = true;
		else facingRight = false;
		
		if (!facingRight) sprite.c(true);
		else sprite.c(false);
	}
}
