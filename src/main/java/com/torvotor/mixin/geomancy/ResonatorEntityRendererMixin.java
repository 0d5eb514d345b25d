/*
 * Swaps the passive emissive layer built in the resonator renderer's constructor for a layer that
 * resolves its texture per entity while drawing. The stock layer is built with one RenderType,
 * which fixes one texture for every resonator. The dynamic layer asks a lambda for each resonator,
 * so each caster's chosen hue can be applied.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntityRenderer;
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

@Mixin(value = ResonatorEntityRenderer.class, remap = false)
public abstract class ResonatorEntityRendererMixin {

    /**
     * Runs once per renderer construction, replacing the stock layer allocation. The renderType
     * and context arguments are discarded; only the renderer and scale are reused.
     */
    @Redirect(method = "<init>",
            at = @At(value = "NEW",
                    target = "Lcom/gametechbc/spelllib/render/GSLRenderEmissiveLayer;"))
    private GSLRenderEmissiveLayer
            torvotor$dynamicPassiveLayer(
                    GeoRenderer<ResonatorEntity> geoRenderer,
                    RenderType renderType,
                    float scale,
                    EntityRendererProvider.Context context) {
        return GSLRenderEmissiveLayer.dynamicTexture(
                geoRenderer,
                (ResonatorEntity animatable) -> {
                    // Called for each resonator rendered, so one layer instance serves casters
                    // with different hues.
                    UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
                    float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
                    return TorvoTorTextures.RESONATOR_LAYER_PASSIVE.at(hue);
                },
                scale);
    }
}
