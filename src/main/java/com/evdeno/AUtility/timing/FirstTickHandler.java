/*
 * Calls the owning TimedScene's onFirstTick each time a is invoked, but only while firstStarted is
 * set.
 */
package com.evdeno.AUtility.timing;

class FirstTickHandler implements org.anddev.andengine.c.b.b.a {

    final TimedScene owner;

    FirstTickHandler(TimedScene scene) {
        this.owner = scene;
    }

    @Override
    public void a(final org.anddev.andengine.c.b.b.b pTimePassedTimerHandler) {
        if (owner.firstStarted)
            this.owner.onFirstTick();
    }
}
