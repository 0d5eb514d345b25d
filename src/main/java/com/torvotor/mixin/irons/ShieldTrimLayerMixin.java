/*
 * Recolors the shield's trim layer per caster. The head of render stores the entity being drawn.
 * The redirected read of the TEXTURE constant later in the same render call uses that entity's
 * UUID to find the caster in EntityCasterRegistry, then the caster's Evocation hue, and returns
 * the matching SHIELD_TRIM texture. Because the capture runs at HEAD, it always precedes the field
 * read within a render call.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.shield.ShieldEntity;
import io.redspace.ironsspellbooks.entity.spells.shield.ShieldTrimLayer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors the shield's trim layer. The texture field read has no entity
 * context, so the entity being rendered is stashed at the start of
 * {@code render()}.
 */
@Mixin(ShieldTrimLayer.class)
public abstract class ShieldTrimLayerMixin {

    /**
     * Holds the entity from the most recent render call. It is never cleared, so between calls it
     * still points at the last shield drawn.
     */
    @Unique
    private ShieldEntity torvotor$entity;

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureEntity(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                             ShieldEntity entity, float pLimbSwing, float pLimbSwingAmount,
                                             float partialTicks, float pAgeInTicks, float pNetHeadYaw,
                                             float pHeadPitch, CallbackInfo ci) {
        this.torvotor$entity = entity;
    }

    @Redirect(
            method = "render",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/shield/ShieldTrimLayer;TEXTURE:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorTexture() {
        // If render has never run on this layer the field is null. A null caster id is then passed
        // on to chosenHue instead of dereferencing the entity.
        UUID casterId = this.torvotor$entity == null
                ? null
                : EntityCasterRegistry.get(this.torvotor$entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
        return TorvoTorTextures.SHIELD_TRIM.at(hue);
    }
}
