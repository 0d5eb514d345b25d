/*
 * On the client, swaps the shield entity's body texture for a hue-specific one. The shield's UUID
 * is looked up in EntityCasterRegistry to find its caster, and RecolorClientState gives that
 * caster's chosen Evocation hue. That hue then selects a SHIELD_OVERLAY texture.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.shield.ShieldEntity;
import io.redspace.ironsspellbooks.entity.spells.shield.ShieldRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the {@link ShieldEntity}'s body texture using its caster's chosen
 * Evocation hue.
 */
@Mixin(ShieldRenderer.class)
public abstract class ShieldRendererMixin {

    /**
     * Injecting at RETURN lets the original getter run first. Its result is then overridden, so
     * the texture it returned is discarded on every call.
     */
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ShieldEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
        cir.setReturnValue(TorvoTorTextures.SHIELD_OVERLAY.at(hue));
    }
}
