// Stand-in for Hazen n Stuff (not shipped with the mod): HammushModel, the model of HammushItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Hammush;

import net.minecraft.resources.ResourceLocation;

public class HammushModel {
    public ResourceLocation getTextureResource(HammushItem animatable) {
        return null;
    }
}
