/*
 * Replaces the body texture returned by the resonate pillar model with a hue-shifted version for
 * the pillar's caster. The caster UUID comes from EntityCasterRegistry, keyed by the pillar's own
 * UUID, and the Geomancy hue chosen for that caster selects the texture variant.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntityModel;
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

@Mixin(ResonatePillarEntityModel.class)
public abstract class ResonatePillarEntityModelMixin {

    /**
     * The full descriptor pins the overload that takes a ResonatePillarEntity; the stock return
     * value is never read and is always overwritten.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/resonate_pillar/ResonatePillarEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(ResonatePillarEntity animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
        cir.setReturnValue(TorvoTorTextures.RESONATE_PILLAR_BODY.at(hue));
    }
}
