/*
 * Replaces the texture returned by the resonator model with a hue-shifted body texture for the
 * resonator's caster. The caster is found by mapping the entity's UUID through
 * EntityCasterRegistry, and that caster's chosen Geomancy hue picks the variant.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntityModel;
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

@Mixin(ResonatorEntityModel.class)
public abstract class ResonatorEntityModelMixin {

    /**
     * The descriptor selects the overload that takes a ResonatorEntity. The stock return value is
     * overwritten in every case, so the unrecolored texture never reaches the renderer.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/resonator/ResonatorEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(ResonatorEntity animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
        cir.setReturnValue(TorvoTorTextures.RESONATOR_BODY.at(hue));
    }
}
