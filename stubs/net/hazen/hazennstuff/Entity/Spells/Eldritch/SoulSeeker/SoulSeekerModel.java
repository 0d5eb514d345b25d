// Stand-in for Hazen n Stuff (not shipped with the mod): SoulSeekerModel, the model of SoulSeeker (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Eldritch.SoulSeeker;

import net.minecraft.resources.ResourceLocation;

public class SoulSeekerModel {
    public ResourceLocation getTextureResource(SoulSeeker animatable) {
        return null;
    }
}
