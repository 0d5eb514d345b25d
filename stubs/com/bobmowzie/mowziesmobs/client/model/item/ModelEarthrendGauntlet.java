// Stand-in for Mowzie's Mobs (not shipped with the mod): ModelEarthrendGauntlet, the Earthrend Gauntlet's item model.
package com.bobmowzie.mowziesmobs.client.model.item;

import com.bobmowzie.mowziesmobs.server.item.ItemEarthrendGauntlet;

import net.minecraft.resources.ResourceLocation;

public class ModelEarthrendGauntlet {
    public ResourceLocation getTextureResource(ItemEarthrendGauntlet animatable) {
        // Null in this stub; the real model returns a texture.
        return null;
    }
}
