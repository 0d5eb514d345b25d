/*
 * Overwrites the texture the Large Amethyst Cluster model returns. Once getTextureResource
 * finishes, its result is replaced with the cluster body texture at the hue the caster chose for
 * Geomancy. The caster is found through the client registry by the entity's UUID.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.large_amethyst_cluster.LargeAmethystClusterEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.large_amethyst_cluster.LargeAmethystClusterEntityModel;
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
 * Swaps the Large Amethyst Cluster's model texture to a variant hued for the
 * cluster's caster.
 */
@Mixin(value = LargeAmethystClusterEntityModel.class, remap = false)
public abstract class LargeAmethystClusterEntityModelMixin {

    /**
     * The full descriptor selects the overload that takes the cluster entity. RETURN with
     * cancellable lets the original compute its value, which is then overwritten.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/large_amethyst_cluster/LargeAmethystClusterEntity;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(LargeAmethystClusterEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);

        // The hued body texture is returned on every call, regardless of the original result.
        cir.setReturnValue(TorvoTorTextures.LARGE_AMETHYST_CLUSTER_BODY.at(hue));
    }
}
