/*
 * Touch-aware object used as the on-screen pause control. A press-down calls scene.pause, which
 * always pauses rather than toggling, and returning true marks every event as handled.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

class PauseButton extends org.anddev.andengine.d.e.d {
    final MainGameScene scene;

    PauseButton(MainGameScene owningScene, float x, float y, float width,

                float height, org.anddev.andengine.g.c.d.b textureRegion) {
        super(x, y, width, height, textureRegion);
        scene = owningScene;
    }

    @Override
    public boolean a(org.anddev.andengine.f.a.a_2 touchEvent, float touchX,
                              float touchY) {
        if (touchEvent.e() == MotionEvent.ACTION_DOWN) {
            scene.pause();
        }
        return true;
    }
}
