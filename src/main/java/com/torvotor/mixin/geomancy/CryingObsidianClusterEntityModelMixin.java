/*
 * Replaces the texture the cluster's body model reports. After getTextureResource returns, its
 * result is overwritten with the cluster body variant for the hue the caster chose for Geomancy.
 * The caster is found by the entity's UUID in the client registry.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster.CryingObsidianClusterEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster.CryingObsidianClusterEntityModel;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps the cluster's body-model texture resource to a variant hued for the
 * cluster's caster.
 */
@Mixin(value = CryingObsidianClusterEntityModel.class, remap = false)
public abstract class CryingObsidianClusterEntityModelMixin {

    /**
     * Injecting at RETURN lets the original method run first and then discards its result. The
     * cancellable flag is required for setReturnValue to take effect.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/crying_obsidian_cluster/CryingObsidianClusterEntity;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(CryingObsidianClusterEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);

        // Every call returns the hued body texture, whatever the original method produced.
        cir.setReturnValue(TorvoTorTextures.CRYING_OBSIDIAN_CLUSTER_BODY.at(hue));
    }
}
