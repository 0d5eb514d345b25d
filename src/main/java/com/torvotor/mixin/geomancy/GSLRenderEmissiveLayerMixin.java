/*
 * Before the shared emissive layer renders, its stored renderType field is reassigned according to
 * the kind of animatable being drawn. Resonator, Resonate Pillar and Wall Pillar entities take a
 * hue from their caster's Geomancy choice, looked up by entity UUID, and use the matching pre-made
 * texture variant. The Stonecaller item takes its hue from weapon settings and uses a texture
 * generated at runtime from its layer texture. Any other animatable leaves the field untouched, so
 * whatever value it already holds is kept, including one assigned during an earlier render call.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.obsidian_wall_pillar.WallPillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntity;
import com.gametechbc.gtbcs_geomancy_plus.items.staves.TheStonecallerItem;
import com.gametechbc.spelllib.render.GSLRenderEmissiveLayer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RecolorClientState;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.render.TorvoTorTextures;
import com.torvotor.traveloptics.TravelopticsWeapons;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Swaps the emissive layer's {@link RenderType} before rendering, according to
 * the kind of animatable being rendered: Resonator, Resonate Pillar and Wall
 * Pillar entities use textures hued for their caster, the Stonecaller item a
 * runtime-hued copy of its layer texture.
 */
@Mixin(value = GSLRenderEmissiveLayer.class, remap = false)
public abstract class GSLRenderEmissiveLayerMixin {

    @Shadow @Mutable
    private RenderType renderType;

    /**
     * Injecting at HEAD sets the field before any of the original render body runs. The RenderType
     * argument passed to render is ignored.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$recolorPassiveLayer(
            PoseStack poseStack,
            GeoAnimatable animatable,
            BakedGeoModel bakedModel,
            RenderType ignoredRenderType,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            float partialTick,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci
    ) {
        // Each entity branch differs only in the texture set it uses: the Resonator passive layer,
        // the Resonate Pillar passive layer or the Wall Pillar layer.
        if (animatable instanceof ResonatorEntity resonator) {
            UUID casterId = EntityCasterRegistry.get(resonator.getUUID());
            float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
            renderType = RenderType.eyes(TorvoTorTextures.RESONATOR_LAYER_PASSIVE.at(hue));
        } else if (animatable instanceof ResonatePillarEntity resonatePillar) {
            UUID casterId = EntityCasterRegistry.get(resonatePillar.getUUID());
            float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
            renderType = RenderType.eyes(TorvoTorTextures.RESONATE_PILLAR_LAYER_PASSIVE.at(hue));
        } else if (animatable instanceof WallPillarEntity wallPillar) {
            UUID casterId = EntityCasterRegistry.get(wallPillar.getUUID());
            float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
            renderType = RenderType.eyes(TorvoTorTextures.WALL_PILLAR_LAYER.at(hue));
        } else if (animatable instanceof TheStonecallerItem) {
            // Items have no caster, so the hue comes from the weapon settings.
            float hue = TravelopticsWeapons.hueFor(RecolorSchool.GEOMANCY);
            // The entity branches pick a pre-made variant, but this branch passes the source
            // texture path, the hue and a mode to RuntimeHueTextures.get.
            renderType = RenderType.eyes(RuntimeHueTextures.get(STONECALLER_LAYER, hue, HueTextureMode.RAMP_INCLUDE_GEO_GEM));
        }
    }

    /**
     * Path of the Stonecaller's source layer texture in the geomancy mod's namespace, used for the
     * runtime-hued copy. It is static, so it is set when the class loads, before any render call
     * reads it.
     */
    private static final ResourceLocation STONECALLER_LAYER = ResourceLocation.fromNamespaceAndPath(
            "gtbcs_geomancy_plus", "textures/models/item/the_stonecaller/the_stonecaller_layer.png");
}
