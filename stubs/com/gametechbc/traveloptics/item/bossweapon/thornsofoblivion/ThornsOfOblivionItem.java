// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion;

public class ThornsOfOblivionItem {
}
