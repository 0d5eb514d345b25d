// Stand-in for Hazen n Stuff (not shipped with the mod): WaterBoltModel, the model of WaterBolt (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Hydro.WaterBolt;

import net.minecraft.resources.ResourceLocation;

public class WaterBoltModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(WaterBolt animatable) {
        return null;
    }
}
