/*
 * Holds two string-keyed tables, sounds and music, and plays an entry of sounds by key. Missing
 * keys are reported through DebugLog.failWith.
 */
package com.evdeno.AUtility.store;

import com.evdeno.AUtility.DebugLog;

import java.util.Hashtable;

public class SoundStore {
    /**
     * Because this is static, setEnabled switches playSound for every instance at once; getSound
     * and getMusic ignore it.
     */
    static boolean enabled = true;
    protected Hashtable sounds = new Hashtable();
    protected Hashtable music = new Hashtable();

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public org.anddev.andengine.a.b.a getSound(String key) {
        if (this.sounds.get(key) == null) {
            DebugLog.failWith("sound == null; key:" + key);
        }
        return (org.anddev.andengine.a.b.a) this.sounds.get(key);
    }

    public void putMusic(String key, org.anddev.andengine.a.a.a track) {
        this.music.put(key, track);
    }

    public void putSound(String key, org.anddev.andengine.a.b.a sound) {
        this.sounds.put(key, sound);
    }

    public org.anddev.andengine.a.a.a getMusic(String key) {
        org.anddev.andengine.a.a.a track = (org.anddev.andengine.a.a.a) this.music.get(key);
        if (track == null) {
            DebugLog.failWith("music == null; key:" + key);
        }
        return track;
    }

    /**
     * f() runs only when the key is found and playback is enabled, and getSound reports a missing
     * key first.
     */
    public void playSound(String key) {
        org.anddev.andengine.a.b.a sound = getSound(key);
        if (sound != null && enabled) {
            sound.f();
        }
    }
}
