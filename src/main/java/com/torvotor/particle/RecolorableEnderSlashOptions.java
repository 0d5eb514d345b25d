/*
 * Holds the data for a recolorable slash particle: two direction vectors, a scale, a hue, and a
 * style byte that selects a HueTextureMode. The particle type is passed in rather than fixed, so
 * one class can back several registered types. codecFor and streamCodecFor build codecs bound to
 * one given type, and that type is stamped onto every decoded instance.
 */
package com.torvotor.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.torvotor.StyleContext;
import com.torvotor.client.HueTextureMode;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public class RecolorableEnderSlashOptions implements ParticleOptions {
    public final Vector3f forward;
    public final Vector3f up;
    public final float scale;
    public final float hue;
    /**
     * Ordinal of a HueTextureMode, stored as a byte so it stays compact on the wire. Read it
     * through styleMode.
     */
    public final byte style;
    private final ParticleType<RecolorableEnderSlashOptions> type;

    public RecolorableEnderSlashOptions(ParticleType<RecolorableEnderSlashOptions> type, Vector3f forward, Vector3f up, float scale, float hue) {
        // When no style is given, it takes the mode from StyleContext, with RAMP as the fallback
        // passed to it.
        this(type, forward, up, scale, hue, (byte) StyleContext.get(HueTextureMode.RAMP).ordinal());
    }

    public RecolorableEnderSlashOptions(ParticleType<RecolorableEnderSlashOptions> type, Vector3f forward, Vector3f up, float scale, float hue, byte style) {
        this.type = type;
        this.forward = forward;
        this.up = up;
        this.scale = scale;
        this.hue = hue;
        this.style = style;
    }

    public HueTextureMode styleMode() {
        HueTextureMode[] values = HueTextureMode.values();
        // An out-of-range byte, such as -1 or one equal to the number of modes, falls back to RAMP
        // instead of throwing.
        return style >= 0 && style < values.length ? values[style] : HueTextureMode.RAMP;
    }

    @Override
    public ParticleType<RecolorableEnderSlashOptions> getType() {
        return type;
    }

    /**
     * The type is captured in the decoding lambda because it is not part of the encoded data.
     */
    public static MapCodec<RecolorableEnderSlashOptions> codecFor(ParticleType<RecolorableEnderSlashOptions> type) {
        return RecordCodecBuilder.mapCodec((instance) ->
                instance.group(
                                ExtraCodecs.VECTOR3F.fieldOf("forward").forGetter((o) -> o.forward),
                                ExtraCodecs.VECTOR3F.fieldOf("up").forGetter((o) -> o.up),
                                Codec.FLOAT.fieldOf("scale").forGetter((o) -> o.scale),
                                Codec.FLOAT.fieldOf("hue").forGetter((o) -> o.hue),
                                Codec.BYTE.optionalFieldOf("style", (byte) 0).forGetter((o) -> o.style)
                        )
                        .apply(instance, (forward, up, scale, hue, style) ->
                                new RecolorableEnderSlashOptions(type, forward, up, scale, hue, style)));
    }

    /**
     * Fields are written in this order and read back in the same order. Unlike the map codec,
     * style is always present here.
     */
    public static StreamCodec<RegistryFriendlyByteBuf, RecolorableEnderSlashOptions> streamCodecFor(ParticleType<RecolorableEnderSlashOptions> type) {
        return StreamCodec.composite(
                ByteBufCodecs.VECTOR3F, (o) -> o.forward,
                ByteBufCodecs.VECTOR3F, (o) -> o.up,
                ByteBufCodecs.FLOAT, (o) -> o.scale,
                ByteBufCodecs.FLOAT, (o) -> o.hue,
                ByteBufCodecs.BYTE, (o) -> o.style,
                (forward, up, scale, hue, style) -> new RecolorableEnderSlashOptions(type, forward, up, scale, hue, style)
        );
    }
}
