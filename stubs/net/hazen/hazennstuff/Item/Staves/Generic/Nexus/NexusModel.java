// Stand-in for Hazen n Stuff (not shipped with the mod): NexusModel, the model of Nexus (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Item.Staves.Generic.Nexus;

import net.minecraft.resources.ResourceLocation;

public class NexusModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(Nexus animatable) {
        return null;
    }
}
