// Stand-in for Geomancy Plus (not shipped with the mod): TheStonecallerModel, the Stonecaller's item model.
package com.gametechbc.gtbcs_geomancy_plus.entity.item.the_stonecaller;

import com.gametechbc.gtbcs_geomancy_plus.items.staves.TheStonecallerItem;

import net.minecraft.resources.ResourceLocation;

public class TheStonecallerModel {
    public ResourceLocation getTextureResource(TheStonecallerItem animatable) {
        // Null in this stub; the real model returns a texture.
        return null;
    }
}
