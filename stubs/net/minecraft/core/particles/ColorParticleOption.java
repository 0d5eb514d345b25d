// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ColorParticleOption, options of a particle tinted with an RGB colour.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public class ColorParticleOption implements ParticleOptions {
    private final ParticleType<ColorParticleOption> type;
    private final float red;
    private final float green;
    private final float blue;

    private ColorParticleOption(ParticleType<ColorParticleOption> type, float red, float green, float blue) {
        this.type = type;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * The floats are kept as given; Minecraft packs them into one ARGB int with full alpha.
     */
    public static ColorParticleOption create(ParticleType<ColorParticleOption> type, float red, float green, float blue) {
        return new ColorParticleOption(type, red, green, blue);
    }

    /** Colour under the key "color" as three floats. */
    public static MapCodec<ColorParticleOption> codec(ParticleType<ColorParticleOption> type) {
        // Three floats and no alpha here; Minecraft saves one ARGB int under color and sends it as
        // an int.
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                ExtraCodecs.VECTOR3F.fieldOf("color").forGetter(o -> new Vector3f(o.red, o.green, o.blue))
        ).apply(instance, c -> new ColorParticleOption(type, c.x(), c.y(), c.z())));
    }

    public static StreamCodec<RegistryFriendlyByteBuf, ColorParticleOption> streamCodec(ParticleType<ColorParticleOption> type) {
        return StreamCodec.composite(ByteBufCodecs.VECTOR3F, o -> new Vector3f(o.red, o.green, o.blue),
                c -> new ColorParticleOption(type, c.x(), c.y(), c.z()));
    }

    @Override
    public ParticleType<ColorParticleOption> getType() {
        return this.type;
    }

    public float getRed() {
        return this.red;
    }

    public float getGreen() {
        return this.green;
    }

    public float getBlue() {
        return this.blue;
    }

    @Override
    public String toString() {
        return "ColorParticleOption[" + this.type + ", " + this.red + ", " + this.green + ", " + this.blue + "]";
    }
}
