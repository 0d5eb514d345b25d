// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands;

public class ScourgeOfTheSandsItem {
}
