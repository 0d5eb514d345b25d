// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Pack, a resource pack the repository can open.
package net.minecraft.server.packs.repository;

import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;

public class Pack {
    private final PackLocationInfo location;
    private final ResourcesSupplier resources;

    private Pack(PackLocationInfo location, ResourcesSupplier resources) {
        this.location = location;
        this.resources = resources;
    }

    public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType type,
                                         PackSelectionConfig selectionConfig) {
        // This stub reads no metadata and ignores type and selectionConfig, so it never gives
        // null, while Minecraft reads the pack's metadata and returns null when that fails.
        return new Pack(location, resources);
    }

    public PackLocationInfo location() {
        return location;
    }

    public PackResources open() {
        return resources.openPrimary(location);
    }

    public interface ResourcesSupplier {
        PackResources openPrimary(PackLocationInfo location);
    }

    public enum Position {
        TOP,
        BOTTOM
    }
}
