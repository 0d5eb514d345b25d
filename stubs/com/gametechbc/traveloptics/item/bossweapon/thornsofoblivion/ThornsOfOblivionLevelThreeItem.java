// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionLevelThreeItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion;

public class ThornsOfOblivionLevelThreeItem {
}
