/*
 * Builds and caches block-atlas Material handles for a bucket id's two fire frames, with one
 * concurrent map per frame. computeIfAbsent creates each handle on first request and returns that
 * same instance afterwards. For a bucket id "x", the frames resolve to
 * recolor_tablet:block/x_fire_0 and recolor_tablet:block/x_fire_1.
 */
package com.torvotor.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

/**
 * Lazily-created {@link Material} handles for the {@code <id>_fire_0/1} block-atlas sprites,
 * cached per bucket id.
 */
public final class RecolorFireSprites {
    private RecolorFireSprites() {}

    private static final Map<String, Material> SPRITE_0 = new ConcurrentHashMap<>();
    private static final Map<String, Material> SPRITE_1 = new ConcurrentHashMap<>();

    public static Material sprite0(String bucketId) {
        return SPRITE_0.computeIfAbsent(bucketId, RecolorFireSprites::material0);
    }

    public static Material sprite1(String bucketId) {
        return SPRITE_1.computeIfAbsent(bucketId, RecolorFireSprites::material1);
    }

    private static Material material0(String bucketId) {
        return new Material(InventoryMenu.BLOCK_ATLAS,
                ResourceLocation.fromNamespaceAndPath("recolor_tablet", "block/" + bucketId + "_fire_0"));
    }

    private static Material material1(String bucketId) {
        return new Material(InventoryMenu.BLOCK_ATLAS,
                ResourceLocation.fromNamespaceAndPath("recolor_tablet", "block/" + bucketId + "_fire_1"));
    }
}
