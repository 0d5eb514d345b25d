/*
 * Swaps the passive emissive layer that the resonate pillar renderer creates in its constructor
 * for one whose texture is resolved per entity at draw time. The stock constructor receives a
 * single RenderType, which fixes one texture for every pillar. The dynamic layer instead calls a
 * lambda for each pillar it draws, so the texture can follow each caster's hue.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntityRenderer;
import com.gametechbc.spelllib.render.GSLRenderEmissiveLayer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.renderer.GeoRenderer;

@Mixin(value = ResonatePillarEntityRenderer.class, remap = false)
public abstract class ResonatePillarEntityRendererMixin {

    /**
     * The target is the NEW inside the renderer constructor, so this runs once per renderer. The
     * renderType and context are accepted only to match the stock constructor's arguments and are
     * dropped; just the renderer and scale carry over.
     */
    @Redirect(method = "<init>",
            at = @At(value = "NEW",
                    target = "Lcom/gametechbc/spelllib/render/GSLRenderEmissiveLayer;"))
    private GSLRenderEmissiveLayer
            torvotor$dynamicPassiveLayer(
                    GeoRenderer<ResonatePillarEntity> geoRenderer,
                    RenderType renderType,
                    float scale,
                    EntityRendererProvider.Context context) {
        return GSLRenderEmissiveLayer.dynamicTexture(
                geoRenderer,
                (ResonatePillarEntity animatable) -> {
                    // Evaluated for each pillar drawn, so pillars from different casters get
                    // different hues through the same layer instance.
                    UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
                    float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
                    return TorvoTorTextures.RESONATE_PILLAR_LAYER_PASSIVE.at(hue);
                },
                scale);
    }
}
