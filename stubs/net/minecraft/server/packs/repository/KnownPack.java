// Stand-in for Minecraft 1.21.1 (not shipped with the mod): KnownPack, a pack both sides know by id and version.
package net.minecraft.server.packs.repository;

public record KnownPack(String namespace, String id, String version) {
}
