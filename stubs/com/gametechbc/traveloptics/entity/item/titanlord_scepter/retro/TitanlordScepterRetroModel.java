// Stand-in for Traveloptics (not shipped with the mod): TitanlordScepterRetroModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.titanlord_scepter.retro;

import com.gametechbc.traveloptics.item.staff.TitanlordScepterRetroItem;

import net.minecraft.resources.ResourceLocation;

public class TitanlordScepterRetroModel {
    public ResourceLocation getTextureResource(TitanlordScepterRetroItem animatable) {
        return null;
    }
}
