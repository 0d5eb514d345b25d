// Stand-in for Hazen n Stuff (not shipped with the mod): FirebrandModel, the model of FirebrandItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.Firebrand;

import net.minecraft.resources.ResourceLocation;

public class FirebrandModel {
    public ResourceLocation getTextureResource(FirebrandItem animatable) {
        return null;
    }
}
