// Stand-in for Hazen n Stuff (not shipped with the mod): WhiteLilyStaffModel, the model of WhiteLilyStaff (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Reference.WhiteLilyStaff;

import net.minecraft.resources.ResourceLocation;

public class WhiteLilyStaffModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(WhiteLilyStaff animatable) {
        return null;
    }
}
