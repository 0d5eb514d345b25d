// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorLevelThreeItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.the_obliterator;

public class TheObliteratorLevelThreeItem {
}
