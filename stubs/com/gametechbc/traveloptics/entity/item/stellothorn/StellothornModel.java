// Stand-in for Traveloptics (not shipped with the mod): StellothornModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.stellothorn;

import com.gametechbc.traveloptics.item.bossweapon.stellothorn.StellothornItem;

import net.minecraft.resources.ResourceLocation;

public class StellothornModel {
    public ResourceLocation getTextureResource(StellothornItem animatable) {
        return null;
    }
}
