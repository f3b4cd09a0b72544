package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

class HedgehogSprite extends org.anddev.andengine.d.e.d {

	final HedgehogEnemy enemy;
	
	HedgehogSprite(HedgehogEnemy enemy, float x, float y, org.anddev.andengine.g.c.d.b pTextureRegion) {
		super(x, y, pTextureRegion);
		this.enemy = enemy;
	}

	// touching a hedgehog costs a heart
	@Override
	public boolean a(a_2 event, float localX, float localY) {
		// Fires even when the hedgehog is inactive. Losing the last heart gives a longer vibration
		// than any other touch.
		if(event.e() == MotionEvent.ACTION_DOWN) {
			boolean dead = enemy.game.heartLives.loseHeart();
			enemy.game.bloodEffect.play(event.b(), event.c());
			if(dead) {
				enemy.game.settingsVibrator.vibrate(1200L);
			}
			else {
				enemy.game.settingsVibrator.vibrate(500L);
			}
		}
		return true;
	}

}
