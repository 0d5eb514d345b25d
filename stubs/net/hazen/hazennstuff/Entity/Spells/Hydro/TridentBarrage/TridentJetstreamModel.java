// Stand-in for Hazen n Stuff (not shipped with the mod): TridentJetstreamModel, the model of TridentJetstream (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Hydro.TridentBarrage;

import net.minecraft.resources.ResourceLocation;

public class TridentJetstreamModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(TridentJetstream animatable) {
        return null;
    }
}
