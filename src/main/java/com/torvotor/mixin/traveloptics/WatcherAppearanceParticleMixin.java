/*
 * Mixin that gives each watcher-appearance particle its own hue and style through the
 * RecolorHueCarrier interface. It also redirects the particle's render read of the static TEXTURE.
 * Until a hue is set, the hue holds NaN and render gets the original TEXTURE. Once a hue is set,
 * render gets RuntimeHueTextures.get(TEXTURE, hue, style), where style defaults to RAMP.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.particle.WatcherAppearanceParticle;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.particle.RecolorHueCarrier;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The Alex's Caves watcher-appearance particle: carries a hue and style, and once a hue is set
 * its TEXTURE is recolored at runtime.
 */
@Mixin(value = WatcherAppearanceParticle.class, remap = false)
public abstract class WatcherAppearanceParticleMixin implements RecolorHueCarrier {
    /**
     * Shadow of the target's static TEXTURE; it is the source image passed to RuntimeHueTextures
     * and the fallback when no hue is set.
     */
    @Shadow
    @Final
    private static ResourceLocation TEXTURE;

    /**
     * NaN marks "no hue set". Because NaN never equals itself, it must be checked with Float.isNaN
     * and not with ==.
     */
    @Unique
    private float torvotor$hue = Float.NaN;

    /**
     * Setting NaN here returns the particle to drawing the unmodified TEXTURE.
     */
    @Override
    public void torvotor$setHue(float hue) {
        this.torvotor$hue = hue;
    }

    @Override
    public float torvotor$hue() {
        return this.torvotor$hue;
    }

    /**
     * Per-particle style, starting as RAMP, so a particle given only a hue is still recolored with
     * RAMP.
     */
    @Unique
    private HueTextureMode torvotor$styleMode = HueTextureMode.RAMP;

    /**
     * A null mode falls back to RAMP, so the style handed to RuntimeHueTextures.get is never null.
     */
    @Override
    public void torvotor$setStyle(HueTextureMode mode) {
        this.torvotor$styleMode = mode != null ? mode : HueTextureMode.RAMP;
    }

    @Override
    public HueTextureMode torvotor$style() {
        return this.torvotor$styleMode;
    }

    /**
     * The FIELD redirect covers the matching reads of TEXTURE inside render. The field is static,
     * so the handler takes no arguments and answers per particle through this instance's fields.
     */
    @Redirect(method = "render", at = @At(value = "FIELD",
        target = "Lcom/github/alexmodguy/alexscaves/client/particle/WatcherAppearanceParticle;TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorTexture() {
        // For example, a hue never set leaves NaN, and render gets TEXTURE. After
        // torvotor$setHue(0.5f) with no style set, render gets RuntimeHueTextures.get(TEXTURE,
        // 0.5f, RAMP).
        return Float.isNaN(this.torvotor$hue)
            ? TEXTURE
            : RuntimeHueTextures.get(TEXTURE, this.torvotor$hue,
                this.torvotor$style());
    }
}
