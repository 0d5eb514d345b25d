// Stand-in for Hazen n Stuff (not shipped with the mod): SkyscorcherModel, the model of SkyscorcherItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Special.Skyscorcher;

import net.minecraft.resources.ResourceLocation;

public class SkyscorcherModel {
    public ResourceLocation getTextureResource(SkyscorcherItem animatable) {
        return null;
    }
}
