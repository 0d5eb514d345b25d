// Stand-in for Traveloptics (not shipped with the mod): GauntletOfExtinctionItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.gauntletofextinction;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class GauntletOfExtinctionItem implements GeoAnimatable {
}
