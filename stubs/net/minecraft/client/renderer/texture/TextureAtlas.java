// Stand-in for Minecraft 1.21.1 (not shipped with the mod): TextureAtlas, sprites stitched into one texture.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Holds sprites by name. {@link #getSprite} answers the missing sprite ({@code minecraft:missingno})
 * for an unknown name, as the game does. The host fills it with {@link #stitch}.
 */
public class TextureAtlas extends AbstractTexture {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/atlas/blocks.png");
    public static final ResourceLocation LOCATION_PARTICLES = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/atlas/particles.png");
    public static final ResourceLocation MISSING_SPRITE = ResourceLocation.fromNamespaceAndPath("minecraft", "missingno");

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> texturesByName = new HashMap<>();
    private TextureAtlasSprite missingSprite;
    private int binds;

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
        this.missingSprite = new TextureAtlasSprite(location, missingContents(), 0f, 1f, 0f, 1f);
    }

    public ResourceLocation location() {
        return location;
    }

    public TextureAtlasSprite getSprite(ResourceLocation name) {
        TextureAtlasSprite sprite = texturesByName.get(name);
        // Never throws here; the game throws when the atlas has not been loaded yet.
        return sprite != null ? sprite : missingSprite;
    }

    @Override
    public void bind() {
        // Counts instead of binding a GPU texture.
        binds++;
    }

    /** How many times the atlas was bound. */
    public int bindCount() {
        return binds;
    }

    /**
     * Replaces the atlas contents with the sprites {@code spriteIds} (each read from
     * {@code <namespace>:textures/<path>.png}; ids without a readable PNG are left out) plus the
     * missing sprite, laid out in one row, each with {@code mipLevel} extra mip levels.
     */
    public void stitch(ResourceManager resourceManager, Collection<ResourceLocation> spriteIds, int mipLevel) {
        List<SpriteContents> contents = new ArrayList<>();
        contents.add(missingContents());
        for (ResourceLocation id : spriteIds) {
            ResourceLocation file = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/" + id.getPath() + ".png");
            Optional<Resource> resource = resourceManager.getResource(file);
            if (resource.isEmpty()) {
                continue;
            }
            try (InputStream in = resource.get().open()) {
                contents.add(new SpriteContents(id, NativeImage.read(in)));
            } catch (IOException e) {
                // Unreadable sprites are left out, as the game leaves them to the missing sprite.
            }
        }

        int atlasWidth = 0;
        int atlasHeight = 0;
        for (SpriteContents c : contents) {
            atlasWidth += c.width();
            atlasHeight = Math.max(atlasHeight, c.height());
        }

        clearSprites();
        int x = 0;
        for (SpriteContents c : contents) {
            c.increaseMipLevel(mipLevel);
            // UVs follow this one-row layout, not the game's packing, so they do not match in-game
            // values.
            TextureAtlasSprite sprite = new TextureAtlasSprite(location, c,
                    x / (float) atlasWidth, (x + c.width()) / (float) atlasWidth,
                    0f, c.height() / (float) atlasHeight);
            x += c.width();
            if (c.name().equals(MISSING_SPRITE)) {
                missingSprite = sprite;
            } else {
                texturesByName.put(c.name(), sprite);
            }
        }
    }

    private void clearSprites() {
        for (TextureAtlasSprite sprite : texturesByName.values()) {
            sprite.contents().close();
        }
        texturesByName.clear();
        missingSprite.contents().close();
    }

    @Override
    public void close() {
        clearSprites();
    }

    /** 16x16 magenta and black checks. */
    private static SpriteContents missingContents() {
        NativeImage image = new NativeImage(16, 16, false);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setPixelRGBA(x, y, (x < 8) ^ (y < 8) ? 0xFFF800F8 : 0xFF000000);
            }
        }
        return new SpriteContents(MISSING_SPRITE, image);
    }
}
