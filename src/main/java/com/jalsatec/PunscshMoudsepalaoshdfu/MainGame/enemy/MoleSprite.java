/*
 * Passes touches on a Mole's sprite to that mole. A press while the mole is active and in Normal
 * plays the hit voice, stuns it, shows the MoleBeHit frame and calls consumeMouse. Every event,
 * hit or not, returns true.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.VoiceClip;

import org.anddev.andengine.d.e.d;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.g.c.d.b;

class MoleSprite extends d {
	final Mole owner;
	
	MoleSprite(Mole m, float x, float y, b texture) {
		super(x, y, texture);
		owner = m;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only ACTION_DOWN counts, so a drag or a release cannot land a second hit.
		if (!owner.inactive && (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN)) {
			if (owner.state == MoleState.Normal) {
				owner.game.playVoice(VoiceClip.MoleBeHit);
				owner.stun();
				owner.sprite.b(true);
				owner.sprite.a(owner.game.textures.getRegion(TextureName.MoleBeHit.name()));
				owner.game.consumeMouse();
			}
		}
		return true;
	}
}
