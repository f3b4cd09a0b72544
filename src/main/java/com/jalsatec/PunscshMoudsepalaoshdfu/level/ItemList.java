/*
 * List of level entries carrying a comparator that orders them by position.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.level;

import com.evdeno.util.ObjectList;

public class ItemList extends ObjectList {

	ItemComparator comparator = new ItemComparator(this);
}
