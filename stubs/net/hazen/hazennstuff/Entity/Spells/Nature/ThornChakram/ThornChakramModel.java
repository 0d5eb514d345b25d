// Stand-in for Hazen n Stuff (not shipped with the mod): ThornChakramModel, the model of ThornChakram (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Nature.ThornChakram;

import net.minecraft.resources.ResourceLocation;

public class ThornChakramModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(ThornChakram animatable) {
        return null;
    }
}
