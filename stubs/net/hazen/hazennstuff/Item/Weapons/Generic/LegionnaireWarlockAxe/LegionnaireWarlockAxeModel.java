// Stand-in for Hazen n Stuff (not shipped with the mod): LegionnaireWarlockAxeModel, the model of LegionnaireWarlockAxeItem (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Weapons.Generic.LegionnaireWarlockAxe;

import net.minecraft.resources.ResourceLocation;

public class LegionnaireWarlockAxeModel {
    /**
     * Gives null in this stub, unlike the real model, which returns a texture.
     */
    public ResourceLocation getTextureResource(LegionnaireWarlockAxeItem animatable) {
        return null;
    }
}
