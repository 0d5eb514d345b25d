package com.torvotor.client;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Runtime texture override for held items: draws them from a hue-shifted dynamic
 * texture while a player other than the client holds the stack being rendered.
 */
public final class HeldRecolorOverride {
    private record Entry(
            ResourceLocation file,
            ResourceLocation sprite,
            RecolorSchool school,
            HueTextureMode mode
    ) {
    }

    /**
     * Identity map because item instances are singletons.
     */
    private static final Map<Item, Entry> ITEMS = new IdentityHashMap<>();

    private HeldRecolorOverride() {
    }

    /**
     * @param spritePath texture path relative to {@code textures/} ("item/foo" or "block/bar")
     */
    public static void register(
            Item item, String namespace, String spritePath,
            RecolorSchool school, HueTextureMode mode
    ) {
        // Keeps both the png path for the dynamic texture and the sprite id for atlas lookup.
        ITEMS.put(item, new Entry(
                ResourceLocation.fromNamespaceAndPath(namespace, "textures/" + spritePath + ".png"),
                ResourceLocation.fromNamespaceAndPath(namespace, spritePath),
                school, mode));
    }

    /**
     * Tinted buffer for {@code stack}, or {@code null} for normal rendering. Skips the
     * client's own items and GUI rendering. The block-atlas sprite's bounds are mapped
     * onto the dynamic texture by {@code SpriteUvContractor}.
     */
    public static VertexConsumer overrideBuffer(
            ItemStack stack,
            ItemDisplayContext displayContext,
            MultiBufferSource bufferSource
    ) {
        // GUI rendering keeps the stock texture, as do empty stacks.
        if (stack.isEmpty() || displayContext == ItemDisplayContext.GUI) return null;

        Entry entry = ITEMS.get(stack.getItem());
        if (entry == null) return null;

        UUID holderId = HeldItemContext.holderId();
        if (holderId == null) return null;

        var player = Minecraft.getInstance().player;
        // The client's own held items are never overridden.
        if (player == null || holderId.equals(player.getUUID())) return null;

        AbstractTexture atlas = Minecraft.getInstance().getTextureManager().getTexture(
                net.minecraft.client.renderer.texture.TextureAtlas.LOCATION_BLOCKS);
        // Falls back to normal rendering if the block atlas is absent or of another type.
        if (!(atlas instanceof net.minecraft.client.renderer.texture.TextureAtlas blockAtlas)) return null;
        TextureAtlasSprite sprite = blockAtlas.getSprite(entry.sprite());
        // The sprite name is compared because an unknown id can resolve to a different sprite.
        if (sprite == null || !sprite.contents().name().equals(entry.sprite())) return null;

        float hue = RecolorClientState.chosenHue(holderId, entry.school());
        // RAMP is resolved from the current rendering context; other modes are used as registered.
        HueTextureMode mode = entry.mode() == HueTextureMode.RAMP ? RuntimeHueTextures.contextMode() : entry.mode();
        ResourceLocation dynamic = RuntimeHueTextures.get(entry.file, hue, mode);
        VertexConsumer base = bufferSource.getBuffer(RenderType.entityCutoutNoCull(dynamic));
        // Remaps atlas UVs onto the standalone dynamic texture.
        return new SpriteUvContractor(base, sprite);
    }
}
