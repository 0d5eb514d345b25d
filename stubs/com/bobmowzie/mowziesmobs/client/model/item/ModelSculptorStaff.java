// Stand-in for Mowzie's Mobs (not shipped with the mod): ModelSculptorStaff, the Sculptor Staff's item model.
package com.bobmowzie.mowziesmobs.client.model.item;

import com.bobmowzie.mowziesmobs.server.item.ItemSculptorStaff;

import net.minecraft.resources.ResourceLocation;

public class ModelSculptorStaff {
    public ResourceLocation getTextureResource(ItemSculptorStaff animatable) {
        // Null in this stub; the real model returns a texture.
        return null;
    }
}
