/*
 * Adds hue and style storage to the shock wave particle through RecolorHueCarrier, and redirects
 * its render-type lookup. With no hue set, the stock type is kept. Otherwise the particle's own
 * texture is passed with the hue and style to RuntimeHueTextures, and the result is wrapped by
 * SHOCK_WAVE.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.particle.Shock_WaveParticle;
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

// Lets the shock wave particle carry a hue and style; when a hue is set, the
// ring is drawn with a hue-recolored copy of its texture instead of the
// stock CMRenderTypes.getShockWave() render type.
@Mixin(value = Shock_WaveParticle.class, remap = false)
public abstract class ShockWaveParticleMixin implements RecolorHueCarrier {
    @Unique
    private static final ResourceLocation torvotor$PULSE_TEXTURE = ResourceLocation.fromNamespaceAndPath("cataclysm", "textures/particle/shock_wave.png");

    /**
     * NaN marks that no hue is set; a fresh particle stays on the stock render type until setHue
     * stores a number.
     */
    @Unique
    private float torvotor$hue = Float.NaN;

    @Override
    public void torvotor$setHue(float hue) {
        torvotor$hue = hue;
    }

    @Override
    public float torvotor$hue() {
        return torvotor$hue;
    }

    @Unique
    private HueTextureMode torvotor$styleMode = HueTextureMode.RAMP;

    @Override
    public void torvotor$setStyle(HueTextureMode mode) {
        // A null mode falls back to RAMP, so style() never returns null.
        torvotor$styleMode = mode != null ? mode : HueTextureMode.RAMP;
    }

    @Override
    public HueTextureMode torvotor$style() {
        return torvotor$styleMode;
    }

    @Redirect(method = "render",
        at = @At(value = "INVOKE",
            target = "Lcom/github/L_Ender/cataclysm/client/render/CMRenderTypes;getShockWave()Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorRing() {
        // isNaN is needed because NaN compares unequal to everything, itself included.
        if (Float.isNaN(torvotor$hue)) return CMRenderTypes.getShockWave();
        // The texture is fetched on each render call with the current hue and style, so changing
        // either after spawn affects later frames.
        return CMRenderTypes.SHOCK_WAVE.apply(RuntimeHueTextures.get(torvotor$PULSE_TEXTURE, torvotor$hue, torvotor$style()));
    }
}
