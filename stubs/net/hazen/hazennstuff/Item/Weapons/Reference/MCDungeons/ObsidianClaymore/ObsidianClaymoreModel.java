// Stand-in for Hazen n Stuff (not shipped with the mod): ObsidianClaymoreModel, the model of ObsidianClaymoreItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.ObsidianClaymore;

import net.minecraft.resources.ResourceLocation;

public class ObsidianClaymoreModel {
    public ResourceLocation getTextureResource(ObsidianClaymoreItem animatable) {
        return null;
    }
}
