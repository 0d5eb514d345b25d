// Stand-in for Traveloptics (not shipped with the mod): TitanlordScepterTectonicModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.titanlord_scepter.tectonic;

import com.gametechbc.traveloptics.item.staff.TitanlordScepterTectonicItem;

import net.minecraft.resources.ResourceLocation;

public class TitanlordScepterTectonicModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(TitanlordScepterTectonicItem animatable) {
        return null;
    }
}
