// Stand-in for Traveloptics (not shipped with the mod): WandOfFinalLightItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.staff;

public class WandOfFinalLightItem {
}
