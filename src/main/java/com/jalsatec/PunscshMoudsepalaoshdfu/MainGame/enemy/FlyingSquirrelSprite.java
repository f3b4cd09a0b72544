/*
 * Turns a tap on a flying squirrel sprite into a fall with the first hit texture.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import org.anddev.andengine.f.a.a_2;

class FlyingSquirrelSprite extends org.anddev.andengine.d.e.d {

	final FlyingSquirrelEnemy enemy;
	
	FlyingSquirrelSprite(FlyingSquirrelEnemy enemy, float x, float y, org.anddev.andengine.g.c.d.b pTextureRegion) {
		super(x, y, pTextureRegion);
		this.enemy = enemy;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		
		// Taps while falling or despawned are ignored.
		if(enemy.inactive) return true;
		
		if(event.e() == MotionEvent.ACTION_DOWN) {
			
			// fall starts the countdown first; the BeHit texture set next stays until the count
			// drops below 30.
			enemy.fall();
			enemy.sprite.b(true);
			enemy.sprite.a(enemy.game.textures.getRegion(TextureName.FlySquirrelBeHit.name()));
			enemy.game.consumeMouse();
			
		}
		
		return true;
	}

}
