// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsLevelThreeItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands;

public class ScourgeOfTheSandsLevelThreeItem {
}
