// Stand-in for Traveloptics (not shipped with the mod): ChargedSandsItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.charged_sands;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class ChargedSandsItem implements GeoAnimatable {
}
