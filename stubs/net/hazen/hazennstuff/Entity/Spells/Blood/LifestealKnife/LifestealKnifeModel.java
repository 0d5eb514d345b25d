// Stand-in for Hazen n Stuff (not shipped with the mod): LifestealKnifeModel, the model of VampireKnife (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Blood.LifestealKnife;

import net.minecraft.resources.ResourceLocation;

public class LifestealKnifeModel {
    public ResourceLocation getTextureResource(VampireKnife animatable) {
        return null;
    }
}
