/*
 * Calls the owning TimedScene's onSecondTick each time a is invoked, but only while secondStarted
 * is set.
 */
package com.evdeno.AUtility.timing;

class SecondTickHandler implements org.anddev.andengine.c.b.b.a {

    final TimedScene owner;

    SecondTickHandler(TimedScene scene) {
        this.owner = scene;
    }

    @Override
    public void a(final org.anddev.andengine.c.b.b.b pTimePassedTimerHandler) {
        if (owner.secondStarted)
            owner.onSecondTick();
    }
}
