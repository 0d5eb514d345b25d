// Stand-in for Traveloptics (not shipped with the mod): StaffOfTheStormEmpressModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.staff_of_the_storm_empress;

import com.gametechbc.traveloptics.item.staff.StaffOfTheStormEmpressItem;

import net.minecraft.resources.ResourceLocation;

public class StaffOfTheStormEmpressModel {
    public ResourceLocation getTextureResource(StaffOfTheStormEmpressItem animatable) {
        return null;
    }
}
