// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RepositorySource, a source of packs for the pack repository.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
    void loadPacks(Consumer<Pack> onLoad);
}
