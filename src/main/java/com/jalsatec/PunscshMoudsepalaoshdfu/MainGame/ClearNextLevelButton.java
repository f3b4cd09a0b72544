/*
 * Button on the level clear panel. On a down touch it calls the game's nextLevel, but only while
 * the panel's buttonsEnabled is set; every touch returns true, whether acted on or not.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class ClearNextLevelButton extends org.anddev.andengine.d.e.d {
	final LevelClearPanel panel;
	
	ClearNextLevelButton(LevelClearPanel panel, final float pX, final float pY, final org.anddev.andengine.g.c.d.b pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.panel = panel;
	}
	
    @Override
    public boolean a(final org.anddev.andengine.f.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(panel.buttonsEnabled && touchEvent.e() == MotionEvent.ACTION_DOWN)
        {
            panel.game.nextLevel();
        }
        return true;
    }

}
