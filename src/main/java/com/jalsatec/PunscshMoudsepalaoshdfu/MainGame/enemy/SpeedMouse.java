/*
 * Runs a falling mouse that may switch, once per spawn, into a fast mode with a 1.5× speed range
 * and a fixed SpeedUp frame. Each tick, update either runs the stun hold and fade set by stun or
 * animates the mouse, rolls for the speed-up and moves it down. Reaching 850 counts as an escape.
 * spawn clears fast so a reused mouse starts slow again.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.VoiceClip;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;

import org.anddev.andengine.d.e.d;

public class SpeedMouse extends EnemyBase {
	d sprite;
	int stunTicks;
	int stunLeft;
	int stunTotal;
	/**
	 * Once set, fast stays on until the next spawn. While it is on, the walk animation is skipped
	 * so the SpeedUp frame stays in place.
	 */
	boolean fast;
	int frameTicks;
	
	public SpeedMouse(MainGameScene _game) {
		super(_game, "SpeedMouse");
		initSprite();
	}
	
	
	private void initSprite() {
        int x = RandomUtil.nextIntInRange(0, 395);
        int y = RandomUtil.nextIntInRange(0, 150);
        
        sprite = new SpeedMouseSprite(this, x,y, game.textures.getRegion(TextureName.SpeedMouse1.name()));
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
		
		if (!fast) {
			frameTicks++;
			if (frameTicks == 6) {
				sprite.a(game.textures.getRegion(TextureName.SpeedMouse2.name()));
			} else if (frameTicks == 12) {
				sprite.a(game.textures.getRegion(TextureName.SpeedMouse1.name()));
				frameTicks = 0;
			}
		}
		
		// A speed-up can only start once sprite.e() is above 120. Each tick after that, a draw of
		// nextIntInRange(0, 1000) at or above 800 switches to fast, plays the SpeedUp voice and
		// changes the frame.
		if (sprite.e() > 120 && fast == false) {
			if (RandomUtil.nextIntInRange(0, 1000) >= 800) {
				game.playVoice(VoiceClip.SpeedUp);
				fast = true;
				sprite.a(game.textures.getRegion(TextureName.SpeedMouseSpeedUp.name()));
			}
		}
		
		// The fast bounds are truncated after scaling: speeds 5 to 9 become 7 (from 7.5) to 13
		// (from 13.5). Unlike Mouse, there is no fallback range when the speeds are zero.
		int y = (int)((fast ? RandomUtil.nextIntInRange((int)(minSpeed * 1.5), (int)(maxSpeed * 1.5)) : RandomUtil.nextIntInRange(minSpeed, maxSpeed)) + sprite.e());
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
		
		// fast is reset so the speed-up can trigger again. frameTicks is kept from the previous
		// spawn.
		fast = false;
		sprite.a(game.textures.getRegion(TextureName.SpeedMouse1.name()));
		sprite.b(false);
		sprite.a((float)spawnX, (float)-140);
		sprite.d(1f);
		
		BlendHelper.setExclusiveVisible(sprite, true);
		inactive = false;
	}
	
	@Override
	public void checkAttacks() {
		// Any active mouse can be hit whether or not it is fast. The first tool that hits returns.
		if (!inactive) {
			if (game.bombTool.working) {
				if (game.bombTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.SpeedMouseBeBomb.name()));
					game.consumeMouse();
					return;
				}
			}
			
			if (game.fireTool.working) {
				if (game.fireTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.SpeedMouseBeFire.name()));
					game.consumeMouse();
					return;
				}
			}
			
			if (game.lightningTool.working) {
				if (game.lightningTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.SpeedMouseBeLightning.name()));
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
		// Hold and fade lengths come from game.maxFrames, with the casts truncating.
		stunTicks = (int)(0.6f * game.maxFrames);
		stunTotal = (int)(1f * game.maxFrames);
		stunLeft = stunTotal;
	}
}
