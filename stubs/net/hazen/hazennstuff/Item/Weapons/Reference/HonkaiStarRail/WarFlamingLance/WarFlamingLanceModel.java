// Stand-in for Hazen n Stuff (not shipped with the mod): WarFlamingLanceModel, the model of WarFlamingLanceItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.HonkaiStarRail.WarFlamingLance;

import net.minecraft.resources.ResourceLocation;

public class WarFlamingLanceModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(WarFlamingLanceItem animatable) {
        return null;
    }
}
