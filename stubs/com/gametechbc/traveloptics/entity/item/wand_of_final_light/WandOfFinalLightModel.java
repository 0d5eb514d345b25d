// Stand-in for Traveloptics (not shipped with the mod): WandOfFinalLightModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.wand_of_final_light;

import com.gametechbc.traveloptics.item.staff.WandOfFinalLightItem;

import net.minecraft.resources.ResourceLocation;

public class WandOfFinalLightModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(WandOfFinalLightItem animatable) {
        return null;
    }
}
