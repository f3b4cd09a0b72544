/*
 * Calls the owning TimedScene's onThirdTick each time a is invoked, but only while thirdStarted is
 * set.
 */
package com.evdeno.AUtility.timing;

class ThirdTickHandler implements org.anddev.andengine.c.b.b.a {

    final TimedScene owner;

    ThirdTickHandler(TimedScene scene) {
        this.owner = scene;
    }

    @Override
    public void a(final org.anddev.andengine.c.b.b.b pTimePassedTimerHandler) {
        if (owner.thirdStarted)
            owner.onThirdTick();
    }

}
