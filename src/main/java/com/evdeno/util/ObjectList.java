/*
 * Wraps an ArrayList so that get and remove return null for an index outside 0 to size()-1 instead
 * of throwing.
 */
package com.evdeno.util;

import java.util.ArrayList;

public class ObjectList {
    ArrayList items = new ArrayList();

    public int size() {
        return this.items.size();
    }

    /**
     * A null result does not show whether the index was out of range or a null was stored; on a
     * list of size 3, get(3) returns null.
     */
    public Object get(int index) {
        try {
            if (index < 0 || index >= this.items.size()) {
                return null;
            }
            return this.items.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    public void add(Object item) {
        this.items.add(item);
    }

    public Object remove(int index) {
        try {
            if (index < 0 || index >= this.items.size()) {
                return null;
            }
            return this.items.remove(index);
        } catch (Exception e) {
            return null;
        }
    }
}
