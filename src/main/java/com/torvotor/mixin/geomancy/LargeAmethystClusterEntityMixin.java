/*
 * Takes the resonance particle color the cluster computes and, when getResonanceParticleColor
 * returns, replaces it with that color recolored for the owner's Geomancy choice. Every caller of
 * the method therefore sees the tinted value.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.large_amethyst_cluster.LargeAmethystClusterEntity;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Large Amethyst Cluster's resonance particle color to the
 * owner's chosen Geomancy color.
 */
@Mixin(value = LargeAmethystClusterEntity.class, remap = false)
public abstract class LargeAmethystClusterEntityMixin {

    /**
     * The owner comes from the entity's getOwner, not from the client UUID registry, and is handed
     * to CasterRecolor as a LivingEntity.
     */
    @Inject(method = "getResonanceParticleColor", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorResonanceColor(CallbackInfoReturnable<Vector3f> cir) {
        LivingEntity owner = ((LargeAmethystClusterEntity) (Object) this).getOwner();
        Vector3f recolored = CasterRecolor.recolorAsset(
                owner,
                RecolorSchool.GEOMANCY,
                cir.getReturnValue()
        );
        // The original return value is the recolor input, so the tint builds on whatever color the
        // cluster produced.
        cir.setReturnValue(recolored);
    }
}
