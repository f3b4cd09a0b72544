/*
 * Runs a falling enemy that can dig under the ground once per spawn and come back up. Each tick,
 * update walks a four-state cycle, Normal to In to Under to Out and back to Normal, and moves the
 * mole only while it is in Normal or Under. The sprite is made once in the constructor and reused,
 * so spawn resets the per-spawn counters and state, and despawn hides it and hands the enemy to
 * game.removeMonster. Hits land only in Normal state, either from the tools in checkAttacks or
 * from a touch through MoleSprite. Both paths call stun, which marks the mole inactive, so update
 * runs the hold-then-fade countdown instead of moving it.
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

public class Mole extends EnemyBase {
	d sprite;
	/**
	 * Each state has its own tick counter, reset to 0 when that state is entered. normalTicks
	 * wraps from 11 back to 1, so after the first pass the two-frame Normal cycle repeats every 10
	 * ticks.
	 */
	int normalTicks;
	int underTicks;
	/**
	 * Drawn when the In phase finishes. Under ends on the first tick past this limit whose count
	 * is not a multiple of 4.
	 */
	int underLimit;
	int inTicks;
	int outTicks;
	MoleState state = MoleState.Normal;
	int digs = 0;
	
	/**
	 * stun sets these three counters and update consumes them while inactive. With a maxFrames of
	 * 0, stunTotal is 0, so the fade and its division are skipped and the mole despawns on the
	 * next tick.
	 */
	int stunTicks;
	int stunLeft;
	int stunTotal;
	
	public Mole(MainGameScene _game) {
		super(_game, "Mole");
		initSprite();
	}
	
	
	private void initSprite() {
        // This starting position is temporary, because spawn places the sprite at spawnX and -140
        // before the mole is active.
        int x = RandomUtil.nextIntInRange(0, 395);
        int y = RandomUtil.nextIntInRange(0, 150);
        
        sprite = new MoleSprite(this, x,y, game.textures.getRegion(TextureName.Mole1.name()));
        game.scene.a(ThemeSkin.Toy.ordinal()).b(sprite);
        game.scene.a(sprite, ThemeSkin.Toy.ordinal());
        BlendHelper.setNormalBlend(sprite);
	}
	
	@Override
	public void update() {
		// Stun sequence: hold the hit frame for stunTicks, then fade alpha from 1 to 0 over
		// stunTotal ticks, then despawn.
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
		
		if (state == MoleState.Normal) {
			normalTicks++;
			if (normalTicks == 5) {
				sprite.a(game.textures.getRegion(TextureName.Mole2.name()));
			} else if (normalTicks == 10) {
				sprite.a(game.textures.getRegion(TextureName.Mole1.name()));
			} else if (normalTicks > 10) {
				normalTicks = 1;
			}
		} else if (state == MoleState.In) {
			inTicks++;
			// The In animation changes frame every 4 ticks and plays the dig voice on the first
			// change. At tick 20 it draws underLimit and switches to Under.
			if (inTicks == 4) {
				game.playVoice(VoiceClip.MoleDig);
				sprite.a(game.textures.getRegion(TextureName.MoleIn2.name()));
			} else if (inTicks == 8) {
				sprite.a(game.textures.getRegion(TextureName.MoleIn3.name()));
			} else if (inTicks == 12) {
				sprite.a(game.textures.getRegion(TextureName.MoleIn4.name()));
			} else if (inTicks == 16) {
				sprite.a(game.textures.getRegion(TextureName.MoleIn5.name()));
			} else if (inTicks == 20) {
				underTicks = 0;
				// Time spent underground is 18 to 54 ticks.
				underLimit = RandomUtil.nextIntInRange(0, 36) + 18;
				state = MoleState.Under;
				sprite.a(game.textures.getRegion(TextureName.MoleUnder1.name()));
				sprite.a(sprite.d(), sprite.e() + 84f);
			}
		} else if (state == MoleState.Under) {
			underTicks++;
			// The multiple-of-8 test must come before the multiple-of-4 test, or Under1 would
			// never show. Exit is tested only on the other ticks: underLimit 30 exits at tick 31,
			// but underLimit 31 skips tick 32 (a multiple of 8) and exits at 33.
			if (underTicks % 8 == 0) {
				sprite.a(game.textures.getRegion(TextureName.MoleUnder1.name()));
			} else if (underTicks % 4 == 0) {
				sprite.a(game.textures.getRegion(TextureName.MoleUnder2.name()));
			} else if (underTicks > underLimit) {
				outTicks = 0;
				state = MoleState.Out;
				sprite.a(game.textures.getRegion(TextureName.MoleOut1.name()));
			}
		} else if (state == MoleState.Out) {
			outTicks++;
			// Out mirrors In with frames at ticks 4, 8, 12 and 16. Tick 17 returns to Normal with
			// normalTicks 0, so the walk cycle restarts.
			if (outTicks == 4) {
				game.playVoice(VoiceClip.MoleDig);
				sprite.a(game.textures.getRegion(TextureName.MoleOut2.name()));
			} else if (outTicks == 8) {
				sprite.a(game.textures.getRegion(TextureName.MoleOut3.name()));
			} else if (outTicks == 12) {
				sprite.a(game.textures.getRegion(TextureName.MoleOut4.name()));
			} else if (outTicks == 16) {
				sprite.a(game.textures.getRegion(TextureName.MoleOut5.name()));
			} else if (outTicks > 16) {
				normalTicks = 0;
				state = MoleState.Normal;
				sprite.a(game.textures.getRegion(TextureName.Mole1.name()));
				sprite.a(sprite.d() + 12f, sprite.e() + 74f);
			}
		}
		
		// digs limits each spawn to a single dig; spawn resets it to 0.
		if (digs == 0) {
			if ((sprite.e() > 50) && (state == MoleState.Normal)) {
				if (RandomUtil.nextIntInRange(0, 1000) >= 850) {
					digs++;
					inTicks = 0;
					state = MoleState.In;
					sprite.a(game.textures.getRegion(TextureName.MoleIn1.name()));
					sprite.a(sprite.d() - 15f, sprite.e());
				}
			}
		}
		
		// In and Out do not move the mole, so it holds its place while going down and coming up.
		if ((state == MoleState.Normal) || (state == MoleState.Under)) {
			// With both speeds zero, the default step is 4 to 7 pixels per tick.
			int y = (int)((minSpeed == 0 && maxSpeed == 0 ? RandomUtil.nextIntInRange(4, 7) : RandomUtil.nextIntInRange(minSpeed, maxSpeed)) + sprite.e());
			// A value of 850 or more counts as an escape: the mole is despawned and
			// game.onMouseEscape is called.
			if (y >= 850) {
				despawn();
				game.onMouseEscape();
			}
			
			sprite.a(sprite.d(), y);
		}
	}
	
	@Override
	public void spawn(ItemData data) {
		// applySpawnData runs first so spawnX, minSpeed and maxSpeed hold the new level values
		// before anything below reads them. inTicks and outTicks are not reset here because
		// entering In or Out already clears them.
		applySpawnData(data);
		
		digs = 0;
		state = MoleState.Normal;
		normalTicks = 0;
		underTicks = 0;
		sprite.a(game.textures.getRegion(TextureName.Mole1.name()));
		sprite.a((float)spawnX, (float)-140);
		// The stun fade leaves the sprite.d value at stunLeft/stunTotal = 0, and this call puts it
		// back to 1 for a reused mole.
		sprite.d(1f);
		
		BlendHelper.setExclusiveVisible(sprite, true);
		// inactive is cleared last so update and checkAttacks only see the mole once it is fully
		// reset.
		inactive = false;
	}
	
	
	
	@Override
	public void checkAttacks() {
		// Attacks count only while the mole is above ground in Normal. Tools are checked in the
		// order bomb, fire, lightning, and the first hit returns, so one tick applies at most one
		// tool.
		if (!inactive && (state == MoleState.Normal)) {
			if (game.bombTool.working) {
				if (game.bombTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.MoleBeBomb.name()));
					game.consumeMouse();
					return;
				}
			}
			
			if (game.fireTool.working) {
				if (game.fireTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.MoleBeFire.name()));
					game.consumeMouse();
					return;
				}
			}
			
			if (game.lightningTool.working) {
				if (game.lightningTool.hitArea.a(sprite)) {
					stun();
					sprite.a(game.textures.getRegion(TextureName.MoleBeLightning.name()));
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
		// Setting killed as well as inactive tells the caller, apart from the stun flag alone,
		// that this enemy has finished.
		killed = true;
		game.removeMonster(this);
	}
	
	/**
	 * Stun lasts 0.6 seconds held, then 1 second fading; at maxFrames 40 that is 24 ticks
	 * held and 40 ticks of fade.
	 */
	void stun() {
		inactive = true;
		// The int casts truncate: a maxFrames of 33 gives 19 held ticks, from 19.8, and 33 fade
		// ticks.
		stunTicks = (int)(0.6f * game.maxFrames);
		stunTotal = (int)(1f * game.maxFrames);
		stunLeft = stunTotal;
	}
}
