// Stand-in for Hazen n Stuff (not shipped with the mod): VampireKnivesModel, the model of VampireKnivesItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.VampireKnives;

import net.minecraft.resources.ResourceLocation;

public class VampireKnivesModel {
    public ResourceLocation getTextureResource(VampireKnivesItem animatable) {
        return null;
    }
}
