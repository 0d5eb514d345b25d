package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.render.EchoingStrikesHologramLayer;
import io.redspace.ironsspellbooks.render.RenderHelper;

import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolours the Echoing Strikes hologram layer drawn on the player.
 *
 * <p>Every {@code RenderHelper.colorf} call in {@code render} is redirected: the
 * hologram base colour is mapped through the caster's chosen ender hue and
 * scaled by the call's fade percentage.
 *
 * <p>{@code torvotor$caster} is captured at {@code render} HEAD so the
 * redirect resolves the hue of the rendered player.
 */
@Mixin(EchoingStrikesHologramLayer.Vanilla.class)
public abstract class EchoingStrikesHologramLayerMixin {

    /**
     * Fixed base colour of the hologram; the colours passed into colorf by render are ignored and
     * only the fade percentage is kept.
     */
    private static final org.joml.Vector3f HOLOGRAM_BASE_COLOR = new org.joml.Vector3f(0.988f, 0.313f, 0.968f);

    /**
     * Instance state set per render call; it stays pointing at the last rendered player until the
     * next render overwrites it.
     */
    @Unique
    private net.minecraft.world.entity.player.Player torvotor$caster;

    @Inject(
        method = "render",
        at = @At("HEAD")
    )
    private void torvotor$captureCaster(
        PoseStack pMatrixStack,
        MultiBufferSource pBuffer,
        int pPackedLight,
        net.minecraft.world.entity.player.Player pLivingEntity,
        float pLimbSwing,
        float pLimbSwingAmount,
        float pPartialTicks,
        float pAgeInTicks,
        float pNetHeadYaw,
        float pHeadPitch,
        CallbackInfo ci
    ) {
        // Must run before any colorf call in the same render so the redirect resolves the right
        // player's hue.
        torvotor$caster = pLivingEntity;
    }

    /**
     * Redirects every colorf call in render, so all of them yield the same recoloured hue.
     */
    @Redirect(
        method = "render",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/render/RenderHelper;colorf(FFFF)I")
    )
    private int torvotor$recolorHologram(float r, float g, float b, float percent) {
        // map hologram baked colour through caster's chosen hue
        org.joml.Vector3f recolored = RecolorClientState.recolorAsset(
            torvotor$caster == null ? null : torvotor$caster.getUUID(),
            RecolorSchool.ENDER,
            HOLOGRAM_BASE_COLOR
        );
        // RGB is premultiplied by percent, and alpha is percent; at percent 0.5 a channel of 0.8
        // becomes 0.4.
        return RenderHelper.colorf(
            recolored.x() * percent,
            recolored.y() * percent,
            recolored.z() * percent,
            percent
        );
    }
}
