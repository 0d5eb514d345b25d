// Stand-in for Hazen n Stuff (not shipped with the mod): HydroBulletModel, the model of HydroBullet (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Hydro.Hydrobullet;

import net.minecraft.resources.ResourceLocation;

public class HydroBulletModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(HydroBullet animatable) {
        return null;
    }
}
