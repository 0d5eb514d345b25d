// Stand-in for Hazen n Stuff (not shipped with the mod): RazorbladeTyphoonModel, the model of RazorbladeTyphoon (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Hydro.RazorbladeTyphoon;

import net.minecraft.resources.ResourceLocation;

public class RazorbladeTyphoonModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(RazorbladeTyphoon animatable) {
        return null;
    }
}
