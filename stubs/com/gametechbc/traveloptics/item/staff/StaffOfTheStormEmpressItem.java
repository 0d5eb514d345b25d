// Stand-in for Traveloptics (not shipped with the mod): StaffOfTheStormEmpressItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.staff;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class StaffOfTheStormEmpressItem implements GeoAnimatable {
}
