/*
 * Runs on the UI thread after levelLost and asks the activity to show its ad.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

class LoseRunnable implements Runnable
{
    final MainGameScene scene;

    LoseRunnable(MainGameScene owner) {
        scene = owner;
    }

    @Override
    public void run() {
        scene.activity.showAd();
    }
}
