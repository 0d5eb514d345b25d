// Stand-in for Hazen n Stuff (not shipped with the mod): SyringeModel, the model of Syringe (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Radiance.Syringe;

import net.minecraft.resources.ResourceLocation;

public class SyringeModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(Syringe animatable) {
        return null;
    }
}
