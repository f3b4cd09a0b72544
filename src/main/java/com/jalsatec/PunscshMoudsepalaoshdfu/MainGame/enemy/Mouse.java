/*
 * Runs a plain falling mouse that can be hit by touch or by the game's tools. The sprite is
 * created once and reused across spawns. Each tick, update either counts down the stun hold and
 * fade set by stun or animates the mouse and moves it down. When the new value reaches 850 the
 * mouse escapes: despawn is called, then game.onMouseEscape.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;

import org.anddev.andengine.d.e.d;

public class Mouse extends EnemyBase {
	d sprite;
	int stunTicks;
	int stunLeft;
	int stunTotal;
	/**
	 * Runs a 12-tick walk cycle: Mouse2 at 6 and Mouse1 at 12, after which it resets to 0. spawn
	 * does not reset it, so a reused mouse continues its old phase.
	 */
	int frameTicks;
	
	public Mouse(MainGameScene _game) {
		super(_game, "Mouse");
		initSprite();
	}
	
	
	private void initSprite() {
        int x = RandomUtil.nextIntInRange(0, 395);
        int y = RandomUtil.nextIntInRange(0, 150);
        
        sprite = new MouseSprite(this, x,y, game.textures.getRegion(TextureName.Mouse1.name()));
        game.scene.a(ThemeSkin.Toy.ordinal()).b(sprite);
        game.scene.a(sprite, ThemeSkin.Toy.ordinal());
        BlendHelper.setNormalBlend(sprite);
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
		
		// With both speeds zero, the default fall is 6 to 12 pixels per tick.
		int y = (int)((minSpeed == 0 && maxSpeed == 0 ? RandomUtil.nextIntInRange(6, 12) : RandomUtil.nextIntInRange(minSpeed, maxSpeed)) + sprite.e());
		if (y >= 850) {
			despawn();
			game.onMouseEscape();
		}
		
		sprite.a(sprite.d(), y);
		rollDeathSound();
	}
	
	@Override
	public void spawn(ItemData data) {
		applySpawnData(data);
		
		sprite.a(game.textures.getRegion(TextureName.Mouse1.name()));
		// Every spawn starts at the same -140 value, with only spawnX coming from the level data.
		sprite.a((float)spawnX, (float)-140);
		sprite.d(1f);
		
		BlendHelper.setExclusiveVisible(sprite, true);
		inactive = false;
	}
	
	@Override
	public void checkAttacks() {
		// There is no state condition here, so any active mouse can be hit by any working tool.
		// The first matching tool stuns it and returns.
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
		sprite.a(-1000f, 0);
		inactive = true;
		killed = true;
		game.removeMonster(this);
	}
	
	/**
	 * Hold for 0.6 seconds, then fade for 1 second, both in frames at game.maxFrames.
	 */
	void stun() {
		inactive = true;
		// Same timing as the other enemies. The casts truncate, and a maxFrames of 0 skips the
		// fade.
		stunTicks = (int)(0.6f * game.maxFrames);
		stunTotal = (int)(1f * game.maxFrames);
		stunLeft = stunTotal;
	}
}
