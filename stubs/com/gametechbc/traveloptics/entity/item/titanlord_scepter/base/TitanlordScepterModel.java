// Stand-in for Traveloptics (not shipped with the mod): TitanlordScepterModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.titanlord_scepter.base;

import com.gametechbc.traveloptics.item.staff.TitanlordScepterItem;

import net.minecraft.resources.ResourceLocation;

public class TitanlordScepterModel {
    public ResourceLocation getTextureResource(TitanlordScepterItem animatable) {
        return null;
    }
}
