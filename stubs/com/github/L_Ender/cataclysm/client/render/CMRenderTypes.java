// Stand-in for Cataclysm (not shipped with the mod): CMRenderTypes, that mod's render types (shape only).
package com.github.L_Ender.cataclysm.client.render;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class CMRenderTypes {
    /** The shock wave render type for a texture. */
    public static final Function<ResourceLocation, RenderType> SHOCK_WAVE = CMRenderTypes::lambda$static$10;

    private static final ResourceLocation SHOCK_WAVE_TEXTURE = ResourceLocation.fromNamespaceAndPath("cataclysm", "textures/particle/shock_wave.png");
    private static final ResourceLocation PULSE_TEXTURE = ResourceLocation.fromNamespaceAndPath("cataclysm", "textures/particle/em_pulse.png");

    public static RenderType getShockWave() {
        return SHOCK_WAVE.apply(SHOCK_WAVE_TEXTURE);
    }

    public static RenderType getPulse() {
        return SHOCK_WAVE.apply(PULSE_TEXTURE);
    }

    /** An emissive type of that mod for the texture. */
    public static RenderType CMEyes(ResourceLocation texture) {
        return RenderType.eyes(texture);
    }

    /** The body of SHOCK_WAVE: its texture state names the shock wave texture, not the one asked for. */
    private static RenderType lambda$static$10(ResourceLocation texture) {
        RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(SHOCK_WAVE_TEXTURE, false, false);
        return RenderType.create("shock_wave", null, null, 256, false, true,
                RenderType.CompositeState.builder().setTextureState(textureState).createCompositeState(false));
    }
}
