/*
 * Orders ItemData objects by ascending position, with equal positions comparing as 0; any other
 * object type fails the cast in compare.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.level;

import java.util.Comparator;

class ItemComparator implements Comparator {

	final ItemList list;
	
	ItemComparator(ItemList _list) {
		
		list = _list;
	}
	
	public int compareItems(ItemData _a, ItemData _b) {
		
		if (_a.position > _b.position) return 1;
		else if (_a.position < _b.position) return -1;
		else return 0;
	}
	
	@Override
	public int compare(Object _a, Object _b) {
		return compareItems((ItemData)_a, (ItemData)_b);
	}
}
