/*
 * Overrides a frozen humanoid's texture after the original getTextureLocation has computed it,
 * picking a recolored texture by the summoner's ice hue and the renderer's rectangular flag.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.mobs.frozen_humanoid.FrozenHumanoid;
import io.redspace.ironsspellbooks.entity.mobs.frozen_humanoid.FrozenHumanoidRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps the texture returned for {@link FrozenHumanoid} renders for our
 * recolored variant, keyed by the summoner's chosen ice hue and the
 * renderer's {@code rectangular} flag.
 */
@Mixin(FrozenHumanoidRenderer.class)
public abstract class FrozenHumanoidRendererMixin {

    /**
     * Mirrors the renderer's own flag, and true selects the ALT texture set.
     */
    @Shadow
    boolean rectangular;

    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(LivingEntity pEntity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Entities that are not frozen humanoids keep the original return value.
        if (!(pEntity instanceof FrozenHumanoid frozenHumanoid)) return;
        LivingEntity summoner = frozenHumanoid.getSummoner();
        // A missing summoner becomes a null id, which is handed to chosenHue as is.
        UUID casterId = summoner == null ? null : summoner.getUUID();
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        // For frozen humanoids the original texture is always replaced, whatever hue comes back.
        cir.setReturnValue(rectangular
                ? TorvoTorTextures.FROZEN_HUMANOID_ALT.at(hue)
                : TorvoTorTextures.FROZEN_HUMANOID.at(hue));
    }
}
