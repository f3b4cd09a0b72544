/*
 * Keeps a count of two heart lives, each backed by an object made from the Heart region at x 376
 * and 428 near the top edge and added to the ToolToy layer. loseHeart takes the count from 2 to 0,
 * passing false to the matching object and calling scene.levelLost on the last one. resetHearts
 * restores only the count, so showHearts must also be called, as startLevel does.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;

public class HeartLives {
    MainGameScene scene;
    org.anddev.andengine.d.e.d heartOne;
    org.anddev.andengine.d.e.d heartTwo;
    int heartCount = 2;

    public HeartLives(MainGameScene mainScene) {
        scene = mainScene;
        createHearts();
        hideHearts();
    }

    void createHearts() {
        heartOne = new org.anddev.andengine.d.e.d(
                376, 2.0f,
                scene.textures.getRegion(TextureName.Heart.name()));
        scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(heartOne);
        // Both objects get c(0, 0), but their single-argument c values differ: 0.9 here and 0.85
        // for heartTwo.
        heartOne.c(0.0f, 0.0f);
        heartOne.c(0.9f);
        heartTwo = new org.anddev.andengine.d.e.d(
                428, 2.0f,
                scene.textures.getRegion(TextureName.Heart.name()));
        scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(heartTwo);
        heartTwo.c(0.0f, 0.0f);
        heartTwo.c(0.85f);
    }

    void setHeartsVisible(boolean status) {
        heartOne.a(status);
        heartTwo.a(status);
    }

    // Returns true when the last heart is gone and the level is lost.
    public synchronized boolean loseHeart() {
        // A count of 0 falls through to return false, so repeat calls after the loss do not call
        // levelLost again.
        if (heartCount == 2) {
            heartOne.a(false);
            heartCount = 1;
            return false;
        } else if (heartCount == 1) {
            heartTwo.a(false);
            heartCount = 0;
            scene.levelLost();
            return true;
        }
        return false;
    }

    public void hideHearts() {
        setHeartsVisible(false);
    }

    public void showHearts() {
        setHeartsVisible(true);
    }

    public void resetHearts() {
        heartCount = 2;
    }
}
