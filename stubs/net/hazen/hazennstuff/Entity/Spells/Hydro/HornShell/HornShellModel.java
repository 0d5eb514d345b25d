// Stand-in for Hazen n Stuff (not shipped with the mod): HornShellModel, the model of HornShell (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Hydro.HornShell;

import net.minecraft.resources.ResourceLocation;

public class HornShellModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(HornShell animatable) {
        return null;
    }
}
