// Stand-in for Hazen n Stuff (not shipped with the mod): GlassweaverStaffModel, the model of GlassweaverScepter (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.GlassweaverStaff;

import net.minecraft.resources.ResourceLocation;

public class GlassweaverStaffModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(GlassweaverScepter animatable) {
        return null;
    }
}
