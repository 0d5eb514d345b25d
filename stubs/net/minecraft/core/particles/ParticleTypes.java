// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleTypes, the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * These types are plain fields that are never put into BuiltInRegistries.PARTICLE_TYPE, so getKey
 * there gives null, unlike Minecraft, which registers each type under its name.
 */
public class ParticleTypes {
    public static final SimpleParticleType SMOKE = new SimpleParticleType(false, "smoke");
    public static final SimpleParticleType BUBBLE = new SimpleParticleType(false, "bubble");
    public static final SimpleParticleType BUBBLE_COLUMN_UP = new SimpleParticleType(false, "bubble_column_up");
    public static final SimpleParticleType CLOUD = new SimpleParticleType(false, "cloud");
    public static final SimpleParticleType DRIPPING_LAVA = new SimpleParticleType(false, "dripping_lava");
    public static final SimpleParticleType FALLING_WATER = new SimpleParticleType(false, "falling_water");
    public static final SimpleParticleType FLAME = new SimpleParticleType(false, "flame");
    public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType(false, "large_smoke");
    public static final SimpleParticleType LAVA = new SimpleParticleType(false, "lava");
    public static final SimpleParticleType POOF = new SimpleParticleType(false, "poof");
    public static final SimpleParticleType PORTAL = new SimpleParticleType(false, "portal");
    public static final SimpleParticleType REVERSE_PORTAL = new SimpleParticleType(false, "reverse_portal");
    public static final SimpleParticleType SCULK_SOUL = new SimpleParticleType(false, "sculk_soul");
    public static final SimpleParticleType SONIC_BOOM = new SimpleParticleType(true, "sonic_boom");
    public static final SimpleParticleType SOUL = new SimpleParticleType(false, "soul");
    public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType(false, "soul_fire_flame");
    public static final SimpleParticleType SPLASH = new SimpleParticleType(false, "splash");

    public static final ParticleType<ColorParticleOption> ENTITY_EFFECT = new ParticleType<ColorParticleOption>(false) {
        @Override
        public MapCodec<ColorParticleOption> codec() {
            return ColorParticleOption.codec(this);
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, ColorParticleOption> streamCodec() {
            return ColorParticleOption.streamCodec(this);
        }

        // Minecraft's particle types do not override toString; this fixed name exists only in the
        // stub.
        @Override
        public String toString() {
            return "minecraft:entity_effect";
        }
    };

    private ParticleTypes() {
    }
}
