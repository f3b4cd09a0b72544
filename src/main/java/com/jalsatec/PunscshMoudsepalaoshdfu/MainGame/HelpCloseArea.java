/*
 * Touch target for the help panel. On a press-down event it calls panel.closePanel, and it returns
 * true for every event, whatever the action, so each one counts as handled.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class HelpCloseArea extends org.anddev.andengine.d.b.c {
    final HelpPanel panel;

    HelpCloseArea(HelpPanel aPanel, float x, float y, float width,

                         float height) {
        super(x, y, width, height);
        panel = aPanel;
    }

    @Override
    public boolean a(org.anddev.andengine.f.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == MotionEvent.ACTION_DOWN) {
            panel.closePanel();
        }
        return true;
    }
}
