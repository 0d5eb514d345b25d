/*
 * Swaps the emissive texture returned by the resonate pillar layer for a hue-shifted copy tinted
 * to the caster's chosen Geomancy hue. The caster is found by mapping the pillar's UUID through
 * the client-side entity-to-caster registry. One of two recolored textures is then picked, based
 * on which stock texture the layer produced.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntityLayer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.HueTexture;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ResonatePillarEntityLayer.class, remap = false)
public abstract class ResonatePillarEntityLayerMixin {

    /**
     * Injecting at RETURN means the stock choice of texture is already made, so it can be read
     * from cir before it is replaced.
     */
    @Inject(method = "getEmissiveTexture", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorEmissiveTexture(ResonatePillarEntity animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
        ResourceLocation base = cir.getReturnValue();
        // Only an exact match with the stock resonate emissive texture selects the resonate
        // variant; any other returned location falls back to the base layer variant.
        HueTexture texture = base.equals(ResonatePillarEntityLayer.RESONATE_EMISSIVE_TEXTURE)
                ? TorvoTorTextures.RESONATE_PILLAR_LAYER_RESONATE
                : TorvoTorTextures.RESONATE_PILLAR_LAYER_BASE;
        cir.setReturnValue(texture.at(hue));
    }
}
