// Stand-in for Traveloptics (not shipped with the mod): StaffOfTheStormEmpressRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.staff_of_the_storm_empress;

import com.gametechbc.traveloptics.item.staff.StaffOfTheStormEmpressItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StaffOfTheStormEmpressRenderer extends GeoItemRenderer<StaffOfTheStormEmpressItem> {
    public StaffOfTheStormEmpressRenderer() {
    }
}
