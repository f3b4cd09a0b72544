/*
 * Routes taps on a fat mouse sprite to its enemy's hit method.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

class FatMouseSprite extends org.anddev.andengine.d.e.d {

	final FatMouseEnemy enemy;
	
	FatMouseSprite(FatMouseEnemy enemy, float x, float y, org.anddev.andengine.g.c.d.b pTextureRegion) {
		super(x, y, pTextureRegion);
		this.enemy = enemy;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		// Taps on a stunned or despawned mouse are swallowed without calling hit.
		if(enemy.inactive) return true;
		
		// Only ACTION_DOWN counts as a tap; other events are swallowed without effect.
		if(event.e() == MotionEvent.ACTION_DOWN) {
			
			enemy.hit();
			
		}
		
		return true;
	}

	
	
}
