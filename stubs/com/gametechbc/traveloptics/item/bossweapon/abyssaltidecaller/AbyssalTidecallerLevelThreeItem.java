// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerLevelThreeItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller;

public class AbyssalTidecallerLevelThreeItem {
}
