/*
 * A flying squirrel that falls and swerves. Every 30 frames it picks straight, left or right at
 * random, and a sideways move changes only x. Tapping it through FlyingSquirrelSprite, or any
 * working bomb, fire or lightning tool, calls fall. fall plays a 36-frame hit animation, then
 * despawn runs. Reaching y 850 while heading straight counts as an escape.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.VoiceClip;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;

public class FlyingSquirrelEnemy extends EnemyBase {

	public FlyingSquirrelEnemy(MainGameScene game) {
		super(game, "FlyingSquirrel");
		createSprite();
	}

	org.anddev.andengine.d.e.d sprite;
	
	MoveDirection direction = MoveDirection.Straight;
	int fallFrames, turnFrames;
	
	private void createSprite() {
		int x = RandomUtil.nextIntInRange(0, 395);
		int y = RandomUtil.nextIntInRange(0, 150);
		sprite = new FlyingSquirrelSprite(this, x, y, game.textures.getRegion(TextureName.FlySquirrel.name()));
		game.scene.a(ThemeSkin.Toy2.ordinal()).b(sprite);
		game.scene.a(sprite, ThemeSkin.Toy2.ordinal());
		BlendHelper.setNormalBlend(sprite);
	}
	
	/**
	 * 36 frames: the texture set by the caller shows until the count drops below 30, then three
	 * more hit textures show for 10 frames each.
	 */
	void fall() {
		game.playVoice(VoiceClip.FlyingFall);
		inactive = true;
		fallFrames = 12 * 3;
	}

	@Override
	public void update() {
		
		// Once fallFrames runs out, despawn runs and the update ends there.
		if(inactive) {
			
			if(fallFrames > 0){
				fallFrames--;
				if(fallFrames < 30 && fallFrames >= 20)
					sprite.a(game.textures.getRegion(TextureName.FlySquirrelBeHit2.name()));
				else if(fallFrames < 20 && fallFrames >= 10)
					sprite.a(game.textures.getRegion(TextureName.FlySquirrelBeHit3.name()));
				else if(fallFrames < 10 && fallFrames >= 0)
					sprite.a(game.textures.getRegion(TextureName.FlySquirrelBeHit4.name()));
				return;
			}
			
			despawn();
			return;
		}
		int x, y;
		
		// Clamped at 0 so the countdown never goes negative between turns.
		turnFrames--;
		if(turnFrames < 0) turnFrames = 0;
		
		// pick a new direction every 30 frames
		if(turnFrames <= 0) {
			// Out of 0..1000: above 600 turns right (about 40%), 201 to 600 turns left (40%), the
			// rest goes straight (20%). The sprite tilts opposite to the turn.
			int random = RandomUtil.nextIntInRange(0, 1000);
			if(random > 600 && random <= 1000) {
				direction = MoveDirection.Right;
				turnFrames = 30;
				sprite.b(-10.f);
			}
			else if(random > 200 && random <= 600) {
				direction = MoveDirection.Left;
				turnFrames = 30;
				sprite.b(10.f);
			}
			else {
				direction = MoveDirection.Straight;
				turnFrames = 30;
				sprite.b(0.f);
			}
		}
		
		int speed;
		
		// The default speed of 9 to 12 is faster than the other enemies' default of 4 to 7.
		if(minSpeed == 0 && maxSpeed == 0) {
			speed = RandomUtil.nextIntInRange(9, 12);
		}
		else {
			speed = RandomUtil.nextIntInRange(minSpeed, maxSpeed);
		}


		y = (int)sprite.e();
		x = (int)sprite.d();

		// Only straight movement descends; sideways moves keep y, so the squirrel pauses its fall
		// while swerving.
		if(direction == MoveDirection.Straight) {
			y = speed + (int)sprite.e();
		}
		else if(direction == MoveDirection.Right) {
			x = speed + (int)sprite.d();
			// Hitting the side limit of 0 or 380 ends the swerve early and sets the tilt back to
			// straight.
			if(x > 380) {
				x = 380;
				direction = MoveDirection.Straight;
				sprite.b(0.f);
			}
		}
		else if(direction == MoveDirection.Left) {
			x = (int)sprite.d() - speed;
			if(x < 0) {
				x = 0;
				direction = MoveDirection.Straight;
				sprite.b(0.f);
			}
		}

		// The escape check needs straight movement, since y does not change while swerving.
		if(direction == MoveDirection.Straight && y >= 850) {
			despawn();
			game.onMouseEscape();
		}
		sprite.a((float)x, (float)y);

	}
	
	public void spawn(ItemData data) {
		applySpawnData(data);
		
		sprite.a(game.textures.getRegion(TextureName.FlySquirrel.name()));
		sprite.b(false);
		sprite.a((float)spawnX, (float)-140);
		sprite.d(1.0f);	
		BlendHelper.setExclusiveVisible(sprite, true);
		inactive = false;
	}
	
	/**
	 * Tools are checked in the order bomb, fire, lightning; only the first working one applies,
	 * and its texture shows until fall's countdown replaces it.
	 */
	@Override
	public void checkAttacks() {
		if(!inactive){
			if(game.bombTool.working && game.bombTool.hitArea.a(sprite)){
				fall();
				sprite.a(game.textures.getRegion(TextureName.FlySquirrelBeBomb.name()));
				game.consumeMouse();
			}
			else if(game.fireTool.working && game.fireTool.hitArea.a(sprite)){
				fall();
				sprite.a(game.textures.getRegion(TextureName.FlySquirrelBeFire.name()));
				game.consumeMouse();
			}
			else if(game.lightningTool.working && game.lightningTool.hitArea.a(sprite)){
				fall();
				sprite.a(game.textures.getRegion(TextureName.FlySquirrelBeLightning.name()));
				game.consumeMouse();
			}
		}
	}

	@Override
	public void despawn() {
		BlendHelper.setExclusiveVisible(sprite, false);
		// Moved far off to the left as well as hidden.
		sprite.a(-1000.f, 0);
		inactive = true;
		killed = true;
		game.removeMonster(this);
	}

}
