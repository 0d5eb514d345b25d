// Stand-in for Hazen n Stuff (not shipped with the mod): MeowmereModel, the model of MeowmereItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Meowmere;

import net.minecraft.resources.ResourceLocation;

public class MeowmereModel {
    public ResourceLocation getTextureResource(MeowmereItem animatable) {
        return null;
    }
}
