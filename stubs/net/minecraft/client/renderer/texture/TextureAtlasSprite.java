// Stand-in for Minecraft 1.21.1 (not shipped with the mod): TextureAtlasSprite, one sprite's place in an atlas.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final SpriteContents contents;
    private final float u0;
    private final float u1;
    private final float v0;
    private final float v1;
    private int uploads;

    /**
     * Takes the uv bounds directly, unlike Minecraft, which works them out from the sprite's pixel
     * position and atlas size.
     */
    public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents,
                              float u0, float u1, float v0, float v1) {
        this.atlasLocation = atlasLocation;
        this.contents = contents;
        this.u0 = u0;
        this.u1 = u1;
        this.v0 = v0;
        this.v1 = v1;
    }

    /** A sprite of the block atlas named {@code name} with blank 16x16 contents. */
    public TextureAtlasSprite(ResourceLocation name, float u0, float u1, float v0, float v1) {
        this(TextureAtlas.LOCATION_BLOCKS, new SpriteContents(name, new NativeImage(16, 16, false)), u0, u1, v0, v1);
    }

    public SpriteContents contents() {
        return contents;
    }

    public ResourceLocation atlasLocation() {
        return atlasLocation;
    }

    public float getU0() {
        return u0;
    }

    public float getU1() {
        return u1;
    }

    public float getV0() {
        return v0;
    }

    public float getV1() {
        return v1;
    }

    /** The atlas u at {@code u} (0..1) across this sprite. */
    public float getU(float u) {
        return u0 + (u1 - u0) * u;
    }

    /** The atlas v at {@code v} (0..1) down this sprite. */
    public float getV(float v) {
        return v0 + (v1 - v0) * v;
    }

    /** Sends frame 0 of the contents to the bound atlas texture; no GPU here, so it only counts. */
    public void uploadFirstFrame() {
        uploads++;
    }

    /** How many times {@link #uploadFirstFrame()} ran. */
    public int uploadCount() {
        return uploads;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{contents='" + contents + "', u0=" + u0 + ", u1=" + u1 + ", v0=" + v0 + ", v1=" + v1 + "}";
    }
}
