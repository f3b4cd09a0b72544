/*
 * Passes an ACTION_DOWN touch on a Mouse's sprite to the mouse. If the mouse is active, it plays
 * the hit sound, stuns the mouse, shows MouseBeHit and calls consumeMouse. The method returns true
 * for every event.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;

import org.anddev.andengine.d.e.d;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.g.c.d.b;

class MouseSprite extends d {
	final Mouse owner;
	
	MouseSprite(Mouse m, float x, float y, b texture) {
		super(x, y, texture);
		owner = m;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
			if (!owner.inactive) {
				owner.game.playHitSound();
				owner.stun();
				owner.sprite.b(true);
				owner.sprite.a(owner.game.textures.getRegion(TextureName.MouseBeHit.name()));
				owner.game.consumeMouse();
			}
		}
		return true;
	}
}
