// Stand-in for Minecraft 1.21.1 (not shipped with the mod): PackSelectionConfig, how a pack is enabled and placed.
package net.minecraft.server.packs;

import net.minecraft.server.packs.repository.Pack;

public record PackSelectionConfig(boolean required, Pack.Position defaultPosition, boolean fixedPosition) {
}
