/*
 * Posted by levelWon to the UI thread, where it asks the activity to show its ad.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

class WinRunnable implements Runnable {
    final MainGameScene scene;

    WinRunnable(MainGameScene owner) {
        scene = owner;
    }

    @Override
    public void run() {
        scene.activity.showAd();
    }
}
