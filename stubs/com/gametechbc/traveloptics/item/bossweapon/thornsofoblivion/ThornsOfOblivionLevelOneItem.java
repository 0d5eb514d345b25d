// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionLevelOneItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion;

public class ThornsOfOblivionLevelOneItem {
}
