// Stand-in for Hazen n Stuff (not shipped with the mod): BladeOfGrassModel, the model of BladeOfGrassItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.BladeOfGrass;

import net.minecraft.resources.ResourceLocation;

public class BladeOfGrassModel {
    public ResourceLocation getTextureResource(BladeOfGrassItem animatable) {
        return null;
    }
}
