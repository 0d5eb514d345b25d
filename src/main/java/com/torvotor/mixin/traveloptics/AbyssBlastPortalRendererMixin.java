package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Abyss_Blast_Portal_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Portal_Entity;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-tints the Leviathan's Abyss Blast portal texture.
 *
 * <p>The hue comes from {@link TravelopticsAqua#clientHueOf} with
 * {@link RecolorSchool#ENDER} as the school, and the texture is recolored through
 * {@link TravelopticsAquaClient#recolorTextureByHue} in
 * {@link HueTextureMode#RAMP_INCLUDE_VIOLET_PURPLE} mode. Client-only; targets
 * {@link Abyss_Blast_Portal_Renderer} directly.
 */
@Mixin(value = Abyss_Blast_Portal_Renderer.class, remap = false)
public abstract class AbyssBlastPortalRendererMixin {

    /**
     * Runs at RETURN, so cir already holds the portal renderer's own texture; cancellable is
     * required for setReturnValue to replace it.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/"
            + "BossMonsters/The_Leviathan/Abyss_Blast_Portal_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Abyss_Blast_Portal_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is resolved with ENDER as the school, unlike the blast renderer, which calls
        // clientHueOf with the entity alone.
        float hue = TravelopticsAqua.clientHueOf(entity, RecolorSchool.ENDER);
        // RAMP_INCLUDE_VIOLET_PURPLE is passed explicitly, so violet and purple pixels of the
        // portal texture are recolored too, not only the mode's default range.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE));
    }
}
