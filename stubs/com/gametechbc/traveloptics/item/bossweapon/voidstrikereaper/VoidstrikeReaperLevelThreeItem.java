// Stand-in for Traveloptics (not shipped with the mod): VoidstrikeReaperLevelThreeItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper;

public class VoidstrikeReaperLevelThreeItem {
}
