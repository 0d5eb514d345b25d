// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerLevelOneItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller;

public class AbyssalTidecallerLevelOneItem {
}
