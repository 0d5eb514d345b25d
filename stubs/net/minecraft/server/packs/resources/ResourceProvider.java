// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ResourceProvider, lookup of one resource by id.
package net.minecraft.server.packs.resources;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ResourceProvider {
    Optional<Resource> getResource(ResourceLocation location);
}
