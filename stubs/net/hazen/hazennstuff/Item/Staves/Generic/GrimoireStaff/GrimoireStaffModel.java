// Stand-in for Hazen n Stuff (not shipped with the mod): GrimoireStaffModel, the model of GrimoireStaff (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.GrimoireStaff;

import net.minecraft.resources.ResourceLocation;

public class GrimoireStaffModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(GrimoireStaff animatable) {
        return null;
    }
}
