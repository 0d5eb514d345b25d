// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BakedModel, an item or block model ready to draw (shape only).
package net.minecraft.client.resources.model;

/**
 * Declares no methods, unlike Minecraft's.
 */
public interface BakedModel {
}
