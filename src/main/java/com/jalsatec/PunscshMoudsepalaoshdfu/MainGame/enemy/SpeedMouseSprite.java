/*
 * Passes an ACTION_DOWN touch on a SpeedMouse's sprite to its owner. If the owner is active, it
 * plays the hit sound, stuns it, shows SpeedMouseBeHit and calls consumeMouse. The method returns
 * true for every event.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;

import org.anddev.andengine.d.e.d;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.g.c.d.b;

class SpeedMouseSprite extends d {
	final SpeedMouse owner;
	
	SpeedMouseSprite(SpeedMouse m, float x, float y, b texture) {
		super(x, y, texture);
		owner = m;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!owner.inactive && (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN)) {
			owner.game.playHitSound();
			owner.stun();
			owner.sprite.b(true);
			owner.sprite.a(owner.game.textures.getRegion(TextureName.SpeedMouseBeHit.name()));
			owner.game.consumeMouse();
		}
		return true;
	}
}
