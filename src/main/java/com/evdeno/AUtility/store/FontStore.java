/*
 * Keeps org.anddev.andengine.g.b.a values in a Hashtable under string keys; putFont stores or
 * replaces them, and getFont raises IllegalArgumentException for a missing key.
 */
package com.evdeno.AUtility.store;

import android.util.Log;

import java.util.Hashtable;

public class FontStore {
    protected Hashtable fonts = new Hashtable();
    protected Hashtable fontFiles = new Hashtable();
    protected Hashtable fontMeta = new Hashtable();

    public org.anddev.andengine.g.b.a getFont(String key) {
        if (this.fonts.get(key) == null) {
            Log.e("Debug", "font == null; key:" + key);
            throw new IllegalArgumentException("key:" + key);
        }
        return (org.anddev.andengine.g.b.a) this.fonts.get(key);
    }

    public void putFont(String key, org.anddev.andengine.g.b.a font) {
        this.fonts.put(key, font);
    }
}
