// Stand-in for Hazen n Stuff (not shipped with the mod): RodOfDiscordModel, the model of RodOfDiscord (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Reference.RodOfDiscord;

import net.minecraft.resources.ResourceLocation;

public class RodOfDiscordModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(RodOfDiscord animatable) {
        return null;
    }
}
