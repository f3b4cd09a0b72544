/*
 * Touch-aware sprite for one Squirrel: a press on an active squirrel plays the hit voice, starts
 * its stun, swaps in the hit texture with the owner's facing, and consumes the mouse.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy;

import android.view.MotionEvent;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.TextureName;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.VoiceClip;
import org.anddev.andengine.d.e.d;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.g.c.d.b;

class SquirrelTouchSprite extends d {

	final Squirrel owner;

	SquirrelTouchSprite(Squirrel _owner, float _x, float _y, b _region) {
		super(_x, _y, _region);
		
		owner = _owner;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// Only ACTION_DOWN on an active enemy counts, so a stunned enemy cannot be
		// hit twice.
		if (!owner.inactive && pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN){
			
			owner.game.playVoice(VoiceClip.MoleBeHit);
			
			owner.startStun();
			owner.sprite.b(true);
			owner.sprite.a(owner.game.textures.getRegionCopy(TextureName.SquirrelBeHit.name()));
			
			if (!owner.facingRight) owner.sprite.c(true);
			else owner.sprite.c(false);
			
			owner.game.consumeMouse();
		}
		
		// Returns true for every event, whether or not the press was counted.
		return true;
	}
}
