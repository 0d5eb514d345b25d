// Stand-in for Hazen n Stuff (not shipped with the mod): ShootingStarModel, the model of ShootingStar (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Cosmic.ShootingStar;

import net.minecraft.resources.ResourceLocation;

public class ShootingStarModel {
    public ResourceLocation getTextureResource(ShootingStar animatable) {
        return null;
    }
}
