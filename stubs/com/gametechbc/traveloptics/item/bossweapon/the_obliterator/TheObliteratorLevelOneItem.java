// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorLevelOneItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.the_obliterator;

public class TheObliteratorLevelOneItem {
}
