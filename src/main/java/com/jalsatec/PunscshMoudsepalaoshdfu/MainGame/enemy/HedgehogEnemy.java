/*
 * A hedgehog that falls and must not be touched: HedgehogSprite costs the player a heart on any
 * tap. checkAttacks is empty, so tools never affect it, and reaching y 850 despawns it without
 * calling onMouseEscape.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MainGameScene;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.misc.RandomUtil;

public class HedgehogEnemy extends EnemyBase {

	public HedgehogEnemy(MainGameScene game) {
		super(game, "Hedgehog");
		createSprite();
	}
	
	org.anddev.andengine.d.e.d sprite;
	
	private void createSprite() {
		int x = RandomUtil.nextIntInRange(0, 395);
		int y = RandomUtil.nextIntInRange(0, 150);
		sprite = new HedgehogSprite(this, x, y, game.textures.getRegion(TextureName.Hedgehog1.name()));
		game.scene.a(ThemeSkin.Toy.ordinal()).b(sprite);
		game.scene.a(sprite, ThemeSkin.Toy.ordinal());
		BlendHelper.setNormalBlend(sprite);
	}

	@Override
	public void update() {
		
		// There is no stun state, so inactive only means despawned or not yet spawned.
		if(inactive) return;

		
		// The cycle is 10 updates: Hedgehog2 shows at 5 and Hedgehog1 at 10, and 11 wraps back to
		// 1 with no texture change.
		animFrame++;
		if(animFrame == 5) sprite.a(game.textures.getRegion(TextureName.Hedgehog2.name()));
		else if(animFrame == 10) sprite.a(game.textures.getRegion(TextureName.Hedgehog1.name()));
		else if(animFrame > 10) animFrame = 1;
		
		int speed;
		
		if(minSpeed == 0 && maxSpeed == 0) {
			speed = RandomUtil.nextIntInRange(4, 7);
		}
		else {
			speed = RandomUtil.nextIntInRange(minSpeed, maxSpeed);
		}

		int y = (int)(sprite.e() + speed);
		if(y >= 850) {
			despawn();
		}
		sprite.a(sprite.d(), y);
		
	}
	
	int animFrame;
	
	
	public void spawn(ItemData data) {
		applySpawnData(data);
		animFrame = 0;


		sprite.a((float)spawnX, (float)-140);
		
		BlendHelper.setExclusiveVisible(sprite, true);
		inactive = false;
	}

	@Override
	public void checkAttacks() {
	}
	
	@Override
	public void despawn() {
		BlendHelper.setExclusiveVisible(sprite, false);
		inactive = true;
		killed = true;
		game.removeMonster(this);
	}

}
