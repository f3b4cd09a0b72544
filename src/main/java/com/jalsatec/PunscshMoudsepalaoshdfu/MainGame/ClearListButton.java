package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

/**
 * Button on the level clear panel that resets the panel and then shows the level list on a down
 * touch.
 */
class ClearListButton extends org.anddev.andengine.d.e.d {
	final LevelClearPanel panel;
	
	ClearListButton(LevelClearPanel panel, final float pX, final float pY, final org.anddev.andengine.g.c.d.b pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.panel = panel;
	}
	
    @Override
    public boolean a(final org.anddev.andengine.f.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // buttonsEnabled keeps touches from acting before the panel is ready; the panel is reset
        // before the level list shows.
        if(panel.buttonsEnabled && touchEvent.e() == MotionEvent.ACTION_DOWN)
        {
            panel.reset();
            
            // This runs after reset, so the list opens with the panel already reset.
            panel.game.showLevelList();
            
        }
        // Every action is consumed, even presses made while buttonsEnabled is false.
        return true;
    }

}
