// Stand-in for Traveloptics (not shipped with the mod): GalenicPolarizerModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.galenic_polarizer;

import com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer.GalenicPolarizerItem;

import net.minecraft.resources.ResourceLocation;

public class GalenicPolarizerModel {
    public ResourceLocation getTextureResource(GalenicPolarizerItem animatable) {
        return null;
    }
}
