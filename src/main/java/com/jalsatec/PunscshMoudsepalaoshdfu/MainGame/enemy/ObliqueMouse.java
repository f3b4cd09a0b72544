/*
 * Moves a mouse along a fixed slant, splitting each tick's random speed into a horizontal step
 * from the sine and a downward step from the cosine. The direction sign flips when the sprite
 * passes either side limit, so the mouse zigzags down the screen. Hits, stun fading, escape at 850
 * and despawn follow the same scheme as Mouse, with the sprite created once and reused.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;

import org.anddev.andengine.d.e.d;

/**
 * Mouse that falls at a slant of 10 to 45 degrees and bounces between the side edges.
 */
public class ObliqueMouse extends EnemyBase {
	d sprite;
	int stunTicks;
	int stunLeft;
	int stunTotal;
	int frameTicks;
	/**
	 * Drawn once per instance when the object is built, not at spawn, so a reused mouse keeps the
	 * same slant.
	 */
	int angle = RandomUtil.nextIntInRange(10,45);
	/**
	 * Either 1 or -1. It multiplies the horizontal step and is flipped at the side limits.
	 */
	int direction = 1;
	/**
	 * Set on the first active update and never cleared, spawn included. The opening sprite.b(angle
	 * * -1 * direction) call therefore runs only once per instance.
	 */
	boolean moving;
	
	public ObliqueMouse(MainGameScene _game) {
		super(_game, "ObliqueMouse");
		initSprite();
	}
	
	
	private void initSprite() {
        int x = RandomUtil.nextIntInRange(0, 395);
        int y = RandomUtil.nextIntInRange(0, 150);
        
        sprite = new ObliqueMouseSprite(this, x,y, game.textures.getRegion(TextureName.Mouse1.name()));
        game.scene.a(ThemeSkin.Toy.ordinal()).b(sprite);
        game.scene.a(sprite, ThemeSkin.Toy.ordinal());
        BlendHelper.setNormalBlend(sprite);
        
        sprite.b(angle);
	}
	
	@Override
	public void update() {
		if (inactive) {
			if (stunTicks > 0) {
				stunTicks--;
				return;
			} else if (stunLeft > 0) {
				stunLeft--;
				sprite.d((float)stunLeft/stunTotal);
				return;
			} else {
				despawn();
				return;
			}
		}
		frameTicks++;
		if (frameTicks == 6) {
			sprite.a(game.textures.getRegion(TextureName.Mouse2.name()));
		} else if (frameTicks == 12) {
			sprite.a(game.textures.getRegion(TextureName.Mouse1.name()));
			frameTicks = 0;
		}
		
		int speed = 0;
		// Unlike Mouse, either speed being zero selects the default range of 6 to 12.
		if (minSpeed == 0 || maxSpeed == 0) {
			speed = RandomUtil.nextIntInRange(6, 12);
		} else {
			speed = RandomUtil.nextIntInRange(minSpeed, maxSpeed);
		}
		
		// Turns degrees into radians. With angle 30 and speed 10, the horizontal step is 10 × sin
		// 30° = 5 and the downward step is |cos 30° × 10| ≈ 8.66, so steeper slants fall more
		// slowly.
		double radian = angle * 2.0 * Math.PI / 360.0;
		double x = speed * Math.sin(radian);
		float y = (float)(sprite.e() + Math.abs(Math.cos(radian) * speed));
		if (y >= 850) {
			despawn();
			game.onMouseEscape();
		}
		
		float currentX = sprite.d();
		if (moving == false) {
			moving = true;
			sprite.b(angle * -1 * direction);
		}
		// turn around at the side edges
		if (sprite.d() < 0){
			if (direction == -1) {
				sprite.b(angle * direction);
				direction = 1;
			}
		} else if (sprite.d() > 395) {
			if (direction == 1) {
				sprite.b(angle * direction);
				direction = -1;
			}
		}
		// The step uses direction after any flip, so the turn takes effect on the same tick.
		x = currentX + x * direction;
		
		sprite.a((float)x, y);
		rollDeathSound();
	}
	
	@Override
	public void spawn(ItemData data) {
		applySpawnData(data);
		
		sprite.a(game.textures.getRegion(TextureName.Mouse1.name()));
		sprite.b(false);
		sprite.a((float)spawnX, (float)-140);
		// Undoes the fade value of 0 that a previous stun left behind.
		sprite.d(1f);
		
		BlendHelper.setExclusiveVisible(sprite, true);
		inactive = false;
	}
	
	@Override
	public void checkAttacks() {
		// Any active mouse can be hit. Tools are tested in the order bomb, fire, lightning, and
		// the first hit returns.
		if (!inactive) {
			if (game.bombTool.working) {
				if (game.bombTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.MouseBeBomb.name()));
					game.consumeMouse();
					return;
				}
			}
			
			if (game.fireTool.working) {
				if (game.fireTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.MouseBeFire.name()));
					game.consumeMouse();
					return;
				}
			}
			
			if (game.lightningTool.working) {
				if (game.lightningTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.MouseBeLightning.name()));
					game.consumeMouse();
					return;
				}
			}
		}
	}



	@Override
	public void despawn() {
		BlendHelper.setExclusiveVisible(sprite, false);
		inactive = true;
		killed = true;
		game.removeMonster(this);
	}
	
	void stun() {
		inactive = true;
		// Hold and fade times come from game.maxFrames as in Mouse, with the same truncation.
		stunTicks = (int)(0.6f * game.maxFrames);
		stunTotal = (int)(1f * game.maxFrames);
		stunLeft = stunTotal;
	}
}
