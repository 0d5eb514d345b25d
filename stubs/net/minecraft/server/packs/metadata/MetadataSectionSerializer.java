// Stand-in for Minecraft 1.21.1 (not shipped with the mod): MetadataSectionSerializer, reader of one .mcmeta section.
package net.minecraft.server.packs.metadata;

public interface MetadataSectionSerializer<T> {
}
