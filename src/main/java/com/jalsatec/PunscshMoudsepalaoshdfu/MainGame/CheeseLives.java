/*
 * Keeps a count of three cheese lives, each backed by its own object that createCheeses builds
 * from the same Cheese region and adds to the ToolToy layer of scene.scene. The constructor
 * creates the three objects and then passes false to each through setCheesesVisible. loseCheese
 * steps the count from 3 down to 0, passing false to the matching object each time and calling
 * scene.levelLost on the last one. resetCheeses restores only the count, so a caller such as
 * startLevel must also call showCheeses.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;

public class CheeseLives {
    MainGameScene scene;
    org.anddev.andengine.d.e.d cheeseOne;
    org.anddev.andengine.d.e.d cheeseTwo;
    org.anddev.andengine.d.e.d cheeseThree;

    /**
     * Counts down from 3, and the scene's calculateStars reads it directly to grade a cleared
     * level.
     */
    int cheeseCount = 3;

    public CheeseLives(MainGameScene mainScene) {
        scene = mainScene;
        createCheeses();
        hideCheeses();
    }

    void createCheeses() {
        float top = 746;
        float left = 0;
        // Each cheese is 48 square but they are placed 40 apart, at x 0, 40 and 80 on y 746, so
        // neighbours overlap by 8.
        float cheeseSize = 48f;

        cheeseOne = new org.anddev.andengine.d.e.d(left, top, cheeseSize, cheeseSize,
                scene.textures.getRegion(TextureName.Cheese.name()));
        scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(cheeseOne);

        cheeseTwo = new org.anddev.andengine.d.e.d(left + 40, top, cheeseSize, cheeseSize,
                scene.textures.getRegion(TextureName.Cheese.name()));
        scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(cheeseTwo);

        cheeseThree = new org.anddev.andengine.d.e.d(left + 80, top, cheeseSize, cheeseSize,
                scene.textures.getRegion(TextureName.Cheese.name()));
        scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(cheeseThree);
    }

    void setCheesesVisible(boolean status) {
        cheeseOne.a(status);
        cheeseTwo.a(status);
        cheeseThree.a(status);
    }

    // Returns true when the last cheese is gone and the level is lost.
    public synchronized boolean loseCheese() {
        // The count is checked from 3 downward, so the first loss affects cheeseOne. At 0, or any
        // value outside 1 to 3, the call does nothing and returns false, so extra calls after a
        // loss do not reach levelLost again.
        if (cheeseCount == 3) {
            cheeseOne.a(false);
            cheeseCount = 2;
            return false;
        } else if (cheeseCount == 2) {
            cheeseTwo.a(false);
            cheeseCount = 1;
            return false;
        } else if (cheeseCount == 1) {
            cheeseThree.a(false);
            cheeseCount = 0;
            scene.levelLost();
            return true;
        }
        return false;
    }

    public void hideCheeses() {
        setCheesesVisible(false);
    }

    public void showCheeses() {
        setCheesesVisible(true);
    }

    public void resetCheeses() {
        cheeseCount = 3;
    }
}
