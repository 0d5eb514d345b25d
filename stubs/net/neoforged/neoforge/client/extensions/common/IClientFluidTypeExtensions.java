// Stand-in for NeoForge 21.1 (not shipped with the mod): IClientFluidTypeExtensions, the client look of a fluid type.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    default ResourceLocation getStillTexture() {
        return null;
    }

    default ResourceLocation getFlowingTexture() {
        return null;
    }
}
