// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ResourceManagerReloadListener, told when resources reload.
package net.minecraft.server.packs.resources;

@FunctionalInterface
public interface ResourceManagerReloadListener {
    void onResourceManagerReload(ResourceManager resourceManager);
}
