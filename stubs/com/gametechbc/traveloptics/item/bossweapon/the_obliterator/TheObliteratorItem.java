// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.the_obliterator;

public class TheObliteratorItem {
}
