package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.particle.EM_PulseParticle;
import com.github.L_Ender.cataclysm.client.render.CMRenderTypes;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.particle.RecolorHueCarrier;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Makes Cataclysm's {@code EM_PulseParticle} a recolor carrier: when a hue is set, its render
 * type is built from a hue-shifted copy of the pulse texture.
 */
@Mixin(value = EM_PulseParticle.class, remap = false)
public abstract class EMPulseParticleMixin implements RecolorHueCarrier {

    /**
     * A new texture path is created here; the hue-shifted copy is derived from this base.
     */
    @Unique
    private static final ResourceLocation torvotor$PULSE_TEXTURE =
        ResourceLocation.fromNamespaceAndPath("cataclysm", "textures/particle/em_pulse.png");

    /**
     * NaN marks the unrecolored state and keeps the original pulse render type until a hue is set.
     */
    @Unique
    private float torvotor$hue = Float.NaN;

    @Override public void torvotor$setHue(float hue) { this.torvotor$hue = hue; }
    @Override public float torvotor$hue() { return torvotor$hue; }

    @Unique private HueTextureMode torvotor$styleMode = HueTextureMode.RAMP;

    @Override public void torvotor$setStyle(HueTextureMode mode) {
        // A null style falls back to RAMP, so the style returned is never null.
        this.torvotor$styleMode = mode != null ? mode : HueTextureMode.RAMP;
    }

    @Override public HueTextureMode torvotor$style() { return torvotor$styleMode; }

    /** Replaces the {@code getPulse} render type with the recolored one when a hue is set. */
    @Redirect(
        method = "render",
        at = @At(value = "INVOKE",
            target = "Lcom/github/L_Ender/cataclysm/client/render/CMRenderTypes;getPulse()Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorPulse() {
        // An unset hue returns the original render type unchanged, so particles that carry no hue
        // render as before.
        if (Float.isNaN(torvotor$hue)) return CMRenderTypes.getPulse();
        // The recolored texture is wrapped with the same SHOCK_WAVE factory, and its hue and style
        // choose the runtime copy.
        return CMRenderTypes.SHOCK_WAVE.apply(
            RuntimeHueTextures.get(torvotor$PULSE_TEXTURE, torvotor$hue, torvotor$style()));
    }
}
