// Stand-in for Traveloptics (not shipped with the mod): FlamesOfEldritchLevelTwoItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch;

public class FlamesOfEldritchLevelTwoItem {
}
