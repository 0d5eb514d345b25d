/*
 * Replaces the texture returned by the seismic ride model with a hue-shifted body texture for the
 * entity's caster. The caster comes from EntityCasterRegistry via the entity's UUID, and that
 * caster's chosen Geomancy hue selects the texture variant.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.seismic_ride.SeismicRideEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.seismic_ride.SeismicRideEntityModel;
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

@Mixin(SeismicRideEntityModel.class)
public abstract class SeismicRideEntityModelMixin {

    /**
     * The descriptor restricts the injection to the SeismicRideEntity overload. The stock result
     * is never consulted and is always replaced with the recolored texture.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/seismic_ride/SeismicRideEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(SeismicRideEntity animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
        cir.setReturnValue(TorvoTorTextures.SEISMIC_RIDE_BODY.at(hue));
    }
}
