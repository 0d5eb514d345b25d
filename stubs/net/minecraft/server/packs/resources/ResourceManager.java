// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ResourceManager, lookup of resources across packs.
package net.minecraft.server.packs.resources;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager extends ResourceProvider {
    @Override
    Optional<Resource> getResource(ResourceLocation location);
}
