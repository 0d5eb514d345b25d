// Stand-in for Traveloptics (not shipped with the mod): InfernalDevastatorItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.infernal_devastator;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class InfernalDevastatorItem implements GeoAnimatable {
}
