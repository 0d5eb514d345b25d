package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.icicle.IcicleProjectile;
import io.redspace.ironsspellbooks.entity.spells.icicle.IcicleRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Iron's Spells 'n Spellbooks — recolor the icicle projectile's drawn skin.
 *
 * <p>Two hooks: a {@code @Redirect} on reads of the {@code TEXTURE} field
 * inside {@code render} swaps the body texture, and a RETURN push on
 * {@code getTextureLocation} swaps the returned texture. Both resolve to the
 * same recolored texture for the caster registered for the icicle's UUID.
 */
@Mixin(IcicleRenderer.class)
public abstract class IcicleRendererMixin {

    /** Replace every read of {@code TEXTURE} in {@code render} with the hue-keyed variant. */
    @Redirect(
            method = "render",
            at = @At(
                    value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/entity/spells/icicle/IcicleRenderer;TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorBodyTexture(IcicleProjectile entity,
                                                              float yaw, float partialTicks,
                                                              PoseStack poseStack,
                                                              MultiBufferSource bufferSource,
                                                              int packedLight) {
        // The render arguments are taken only to match the redirect's handler signature; only the
        // entity is used.
        return torvotor$bucketTexture(entity);
    }

    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(IcicleProjectile entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Goes through the same helper as the render redirect so the returned texture matches the
        // one drawn.
        cir.setReturnValue(torvotor$bucketTexture(entity));
    }

    /**
     * The per-render hue lookup, shared by both hooks so they produce the same
     * texture.
     */
    private static ResourceLocation torvotor$bucketTexture(IcicleProjectile entity) {
        // Looked up on every call with no caching, so a change to the registry shows up on the
        // next frame.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);

        return TorvoTorTextures.ICICLE.at(hue);
    }
}
