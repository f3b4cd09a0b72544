/*
 * put casts both key and value to String, so any other type throws ClassCastException; null passes
 * through.
 */
package com.evdeno.util;

public class StringMap extends ObjectMap {
    @Override
    public Object put(Object key, Object value) {
        return putString((String) key, (String) value);
    }

    public String getString(String key) {
        return (String) super.get(key);
    }

    public String putString(String key, String value) {
        return (String) super.put(key, value);
    }
}
