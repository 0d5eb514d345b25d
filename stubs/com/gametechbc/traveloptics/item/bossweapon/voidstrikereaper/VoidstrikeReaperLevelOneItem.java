// Stand-in for Traveloptics (not shipped with the mod): VoidstrikeReaperLevelOneItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper;

public class VoidstrikeReaperLevelOneItem {
}
