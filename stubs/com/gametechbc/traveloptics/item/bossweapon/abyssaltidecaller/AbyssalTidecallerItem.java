// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller;

public class AbyssalTidecallerItem {
}
