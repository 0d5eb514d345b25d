// Stand-in for Traveloptics (not shipped with the mod): StellothornItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.stellothorn;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class StellothornItem implements GeoAnimatable {
}
