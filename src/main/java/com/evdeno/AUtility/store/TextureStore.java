/*
 * Keeps two string-keyed Hashtables, one of org.anddev.andengine.g.c.d.b values and one of
 * org.anddev.andengine.g.c.d.d values. Each put reports an existing key through DebugLog.failWith,
 * and each get reports a missing one. The Copy getters return the result of m() or s() on the
 * stored value.
 */
package com.evdeno.AUtility.store;

import com.evdeno.AUtility.DebugLog;

import java.util.Hashtable;

public class TextureStore {
    protected Hashtable regions;
    protected Hashtable tiles;

    public TextureStore() {
        this.regions = new Hashtable();
        this.tiles = new Hashtable();
    }

    private org.anddev.andengine.g.c.d.d getTiled(String key) {
        org.anddev.andengine.g.c.d.d region = (org.anddev.andengine.g.c.d.d) this.tiles.get(key);
        if (region == null) {
            DebugLog.failWith("tiled == null; key:" + key);
        }
        return region;
    }

    public org.anddev.andengine.g.c.d.b getRegion(String key) {
        org.anddev.andengine.g.c.d.b region = (org.anddev.andengine.g.c.d.b) this.regions.get(key);
        if (region == null) {
            DebugLog.failWith("region == null; key:" + key);
        }
        return region;
    }

    /**
     * The put still runs whenever failWith returns, replacing the earlier value for that key.
     */
    public void putRegion(String key, org.anddev.andengine.g.c.d.b region) {
        if (this.regions.containsKey(key)) {
            DebugLog.failWith("containsKey(key) == true; key:" + key);
        }
        this.regions.put(key, region);
    }

    public void putTiled(String key, org.anddev.andengine.g.c.d.d tiled) {
        if (this.tiles.containsKey(key)) {
            DebugLog.failWith("containsKey(key) == true; key:" + key);
        }
        this.tiles.put(key, tiled);
    }

    /**
     * If failWith returns on a missing key, region is null and the call to m() throws
     * NullPointerException.
     */
    public org.anddev.andengine.g.c.d.b getRegionCopy(String key) {
        org.anddev.andengine.g.c.d.b region = (org.anddev.andengine.g.c.d.b) this.regions.get(key);
        if (region == null) {
            DebugLog.failWith("region == null; key:" + key);
        }
        return region.m();
    }

    /**
     * This goes through getTiled for the missing-key report before calling s().
     */
    public org.anddev.andengine.g.c.d.d getTiledCopy(String key) {
        return getTiled(key).s();
    }
}
