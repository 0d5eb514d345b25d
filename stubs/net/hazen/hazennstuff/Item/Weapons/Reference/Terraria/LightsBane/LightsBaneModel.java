// Stand-in for Hazen n Stuff (not shipped with the mod): LightsBaneModel, the model of LightsBaneItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.LightsBane;

import net.minecraft.resources.ResourceLocation;

public class LightsBaneModel {
    public ResourceLocation getTextureResource(LightsBaneItem animatable) {
        return null;
    }
}
