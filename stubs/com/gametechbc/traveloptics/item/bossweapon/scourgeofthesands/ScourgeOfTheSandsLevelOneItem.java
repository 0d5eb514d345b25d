// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsLevelOneItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands;

public class ScourgeOfTheSandsLevelOneItem {
}
