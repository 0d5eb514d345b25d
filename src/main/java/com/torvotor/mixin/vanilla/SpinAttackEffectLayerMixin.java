/*
 * Client render hook for the spin-attack swirl. When the layer stores its vertex consumer, the
 * entity's synced spin-attack type picks the texture. Lightning and fire spins get a texture baked
 * at the hue that entity chose for that school, and any other type keeps the consumer vanilla
 * built.
 */
package com.torvotor.mixin.vanilla;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.player.ClientMagicData;
import io.redspace.ironsspellbooks.player.SpinAttackType;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.SpinAttackEffectLayer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Swap the lightning and fire spin-attack swirl textures for hue-baked variants. */
@Mixin(value = SpinAttackEffectLayer.class, priority = 2000)
public abstract class SpinAttackEffectLayerMixin {

    /**
     * Fires when render stores its VertexConsumer local. The trailing parameters are render's own
     * arguments, taken so the entity and the buffer source are at hand.
     */
    @ModifyVariable(method = "render", at = @At("STORE"))
    private VertexConsumer torvotor$recolorSpinTexture(VertexConsumer original, PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        SpinAttackType type = ClientMagicData.getSyncedSpellData(livingEntity).getSpinAttackType();
        if (type.equals(SpinAttackType.LIGHTNING)) {
            float hue = RecolorClientState.chosenHue(livingEntity.getUUID(), RecolorSchool.LIGHTNING);
            // Builds a fresh consumer from the same buffer source with the same cutout no-cull
            // render type, but with the hue-baked texture instead of vanilla's.
            return buffer.getBuffer(RenderType.entityCutoutNoCull(TorvoTorTextures.SPIN_LIGHTNING.at(hue)));
        }

        if (type.equals(SpinAttackType.FIRE)) {
            float hue = RecolorClientState.chosenHue(livingEntity.getUUID(), RecolorSchool.FIRE);
            return buffer.getBuffer(RenderType.entityCutoutNoCull(TorvoTorTextures.SPIN_FIRE.at(hue)));
        }

        return original;
    }
}
