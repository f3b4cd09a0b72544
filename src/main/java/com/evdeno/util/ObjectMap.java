/*
 * Hashtable wrapper whose get and put return null for a null key instead of throwing. A null value
 * still throws.
 */
package com.evdeno.util;

import java.util.Hashtable;

public class ObjectMap {
    Hashtable map = new Hashtable();

    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        return this.map.get(key);
    }

    public Object put(Object key, Object value) {
        if (key == null) {
            return null;
        }
        return this.map.put(key, value);
    }
}
