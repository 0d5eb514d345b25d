package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.particle.MushroomCloudParticle;
import com.torvotor.client.HueTextureMode;
import com.torvotor.particle.RecolorHueCarrier;
import com.torvotor.traveloptics.TravelopticsAqua;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Lets AlexsCaves' {@code MushroomCloudParticle} carry a hue and texture mode. The child
 * particles spawned in {@code tick} are substituted with the hue, and the four textures
 * read in {@code render} are swapped for runtime-recolored copies. While no hue is set
 * (NaN), the original textures are used.
 */
@Mixin(value = MushroomCloudParticle.class, remap = false)
public abstract class MushroomCloudParticleMixin implements RecolorHueCarrier {

    // -- RecolorHueCarrier backing field --
    @Unique
    private float torvotor$hue = Float.NaN;

    /**
     * Set by whoever spawns the particle. NaN means no hue, and the original textures and child
     * options are then used.
     */
    @Override
    public void torvotor$setHue(float hue) {
        this.torvotor$hue = hue;
    }

    @Override
    public float torvotor$hue() { return this.torvotor$hue; }

    // -- @Shadow on the four parent texture fields we redirect via @Redirect --
    @org.spongepowered.asm.mixin.Shadow @org.spongepowered.asm.mixin.Final private static net.minecraft.resources.ResourceLocation TEXTURE;
    @org.spongepowered.asm.mixin.Shadow @org.spongepowered.asm.mixin.Final private static net.minecraft.resources.ResourceLocation TEXTURE_GLOW;
    @org.spongepowered.asm.mixin.Shadow @org.spongepowered.asm.mixin.Final private static net.minecraft.resources.ResourceLocation TEXTURE_PINK;
    @org.spongepowered.asm.mixin.Shadow @org.spongepowered.asm.mixin.Final private static net.minecraft.resources.ResourceLocation TEXTURE_PINK_GLOW;

    // -- @Unique texture mode used when recoloring the textures (defaults to RAMP) --
    @Unique
    private HueTextureMode torvotor$styleMode = HueTextureMode.RAMP;

    /**
     * A null mode falls back to RAMP, so the texture lookups never receive a null mode.
     */
    @Override
    public void torvotor$setStyle(com.torvotor.client.HueTextureMode mode) {
        this.torvotor$styleMode = mode != null ? mode : HueTextureMode.RAMP;
    }

    @Override
    public com.torvotor.client.HueTextureMode torvotor$style() {
        return this.torvotor$styleMode;
    }

    // ============================================================
    // tick() child-particle spawn
    // ============================================================

    /**
     * Wrap the child-particle {@code level.addParticle} call, substituting the options
     * with ones carrying this particle's hue.
     */
    @SuppressWarnings({"MixinAnnotationTarget", "UnresolvedMixinReference"})
    @Redirect(method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/multiplayer/ClientLevel;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorChildren(net.minecraft.client.multiplayer.ClientLevel level,
            net.minecraft.core.particles.ParticleOptions options,
            double x, double y, double z, double dx, double dy, double dz) {
        // The hue may still be NaN here; substitute receives it as it is.
        level.addParticle(TravelopticsAqua.substitute(options, this.torvotor$hue),
                x, y, z, dx, dy, dz);
    }

    // ============================================================
    // render() texture-fetch — four GETFIELDs
    // ============================================================

    /** Returns the shaded TEXTURE for this particle ({@code TEXTURE} field). */
    @SuppressWarnings({"MixinAnnotationTarget", "UnresolvedMixinReference"})
    @Redirect(method = "render",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/particle/MushroomCloudParticle;"
                              + "TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private net.minecraft.resources.ResourceLocation torvotor$recolorTEXTURE() {
        // The NaN check keeps an untinted cloud on the original texture and skips the runtime
        // recolor.
        if (Float.isNaN(this.torvotor$hue)) return TEXTURE;
        // The source texture, the hue and the mode are passed together, so different hues or modes
        // on the same texture give separate recolored results.
        return com.torvotor.client.RuntimeHueTextures.get(TEXTURE, this.torvotor$hue, torvotor$style());
    }

    /** Returns the shaded TEXTURE_GLOW for this particle. */
    @SuppressWarnings({"MixinAnnotationTarget", "UnresolvedMixinReference"})
    @Redirect(method = "render",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/particle/MushroomCloudParticle;"
                              + "TEXTURE_GLOW:Lnet/minecraft/resources/ResourceLocation;"))
    private net.minecraft.resources.ResourceLocation torvotor$recolorTEXTURE_GLOW() {
        // Same NaN fallback as TEXTURE, applied to the glow texture.
        if (Float.isNaN(this.torvotor$hue)) return TEXTURE_GLOW;
        return com.torvotor.client.RuntimeHueTextures.get(TEXTURE_GLOW, this.torvotor$hue, torvotor$style());
    }

    /** Returns the shaded TEXTURE_PINK for this particle. */
    @SuppressWarnings({"MixinAnnotationTarget", "UnresolvedMixinReference"})
    @Redirect(method = "render",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/particle/MushroomCloudParticle;"
                              + "TEXTURE_PINK:Lnet/minecraft/resources/ResourceLocation;"))
    private net.minecraft.resources.ResourceLocation torvotor$recolorTEXTURE_PINK() {
        // Same NaN fallback, for the pink variant chosen by the constructor's pink flag.
        if (Float.isNaN(this.torvotor$hue)) return TEXTURE_PINK;
        return com.torvotor.client.RuntimeHueTextures.get(TEXTURE_PINK, this.torvotor$hue, torvotor$style());
    }

    /** Returns the shaded TEXTURE_PINK_GLOW for this particle. */
    @SuppressWarnings({"MixinAnnotationTarget", "UnresolvedMixinReference"})
    @Redirect(method = "render",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/particle/MushroomCloudParticle;"
                              + "TEXTURE_PINK_GLOW:Lnet/minecraft/resources/ResourceLocation;"))
    private net.minecraft.resources.ResourceLocation torvotor$recolorTEXTURE_PINK_GLOW() {
        // Same NaN fallback, for the pink glow texture.
        if (Float.isNaN(this.torvotor$hue)) return TEXTURE_PINK_GLOW;
        return com.torvotor.client.RuntimeHueTextures.get(TEXTURE_PINK_GLOW, this.torvotor$hue, torvotor$style());
    }

}
