/*
 * Timed-action callback that calls scene.levelWon when fired; consumeMouse queues it with a 1.5
 * delay once the mouse total is reached.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import org.anddev.andengine.c.b.b.a;

class LevelClearCallback implements a
{
    final MainGameScene scene;

    LevelClearCallback(MainGameScene owner) {
        scene = owner;
    }

    @Override
    public void a(org.anddev.andengine.c.b.b.b handler) {
        scene.levelWon();
    }
}
