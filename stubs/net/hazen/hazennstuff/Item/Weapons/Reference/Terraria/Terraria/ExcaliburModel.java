// Stand-in for Hazen n Stuff (not shipped with the mod): ExcaliburModel, the model of ExcaliburItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Terraria;

import net.minecraft.resources.ResourceLocation;

public class ExcaliburModel {
    public ResourceLocation getTextureResource(ExcaliburItem animatable) {
        return null;
    }
}
