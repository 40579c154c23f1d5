/*
 * Orders LazyViewPager.ItemInfo by ascending position. It does this by subtracting the positions,
 * which is exact while the difference fits in an int.
 */
package com.jaldavo.customview;

import java.util.Comparator;

final class ItemPositionComparator implements Comparator<LazyViewPager.ItemInfo> {
	@Override
	public int compare(LazyViewPager.ItemInfo first, LazyViewPager.ItemInfo second) {
		return first.position - second.position;
	}
}
