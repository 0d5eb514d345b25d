// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Material, a sprite id within an atlas.
package net.minecraft.client.resources.model;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the ids and sprite lookup are kept here; Minecraft's Material also offers renderType and
 * buffer, which this stub lacks.
 */
public class Material {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    public ResourceLocation atlasLocation() {
        return atlasLocation;
    }

    public ResourceLocation texture() {
        return texture;
    }

    /** The sprite in the client's atlas, or null when that atlas is not registered. */
    public TextureAtlasSprite sprite() {
        AbstractTexture atlas = Minecraft.getInstance().getTextureManager().getTexture(atlasLocation);
        return atlas instanceof TextureAtlas textureAtlas ? textureAtlas.getSprite(texture) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Material other)) return false;
        return atlasLocation.equals(other.atlasLocation) && texture.equals(other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(atlasLocation, texture);
    }

    @Override
    public String toString() {
        return "Material{atlasLocation=" + atlasLocation + ", texture=" + texture + "}";
    }
}
