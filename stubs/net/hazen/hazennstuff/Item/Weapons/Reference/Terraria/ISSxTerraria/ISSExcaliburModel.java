// Stand-in for Hazen n Stuff (not shipped with the mod): ISSExcaliburModel, the model of ISSExcaliburItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ISSxTerraria;

import net.minecraft.resources.ResourceLocation;

public class ISSExcaliburModel {
    public ResourceLocation getTextureResource(ISSExcaliburItem animatable) {
        return null;
    }
}
