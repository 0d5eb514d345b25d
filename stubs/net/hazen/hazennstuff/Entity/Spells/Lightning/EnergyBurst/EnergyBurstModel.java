// Stand-in for Hazen n Stuff (not shipped with the mod): EnergyBurstModel, the model of EnergyBurst (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Lightning.EnergyBurst;

import net.minecraft.resources.ResourceLocation;

public class EnergyBurstModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(EnergyBurst animatable) {
        return null;
    }
}
