/*
 * Orders VerticalViewPager.ItemInfo by ascending position. It does this by subtracting the
 * positions, which is exact while the difference fits in an int.
 */
package com.jaldavo.customview;

import java.util.Comparator;

final class VerticalItemPositionComparator implements Comparator<VerticalViewPager.ItemInfo> {
	@Override
	public int compare(VerticalViewPager.ItemInfo first, VerticalViewPager.ItemInfo second) {
		return first.position - second.position;
	}
}
