// Stand-in for Hazen n Stuff (not shipped with the mod): ScorchingBladeModel, the model of ScorchingBlade (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Fire.ScorchingSlash;

import net.minecraft.resources.ResourceLocation;

public class ScorchingBladeModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(ScorchingBlade animatable) {
        return null;
    }
}
