/*
 * Replaces the sunstrike renderer's read of its static TEXTURE field with a per-entity choice.
 * Extended sunstrikes use the caster's holy hue, and all others use the original texture. The
 * caster UUID comes from EntityCasterRegistry, keyed by the sunstrike entity's UUID, not from a
 * field on the entity.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.render.entity.RenderSunstrike;
import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySunstrike;
import com.gametechbc.gtbcs_geomancy_plus.entity.extended.projectiles.ExtendedSunstrikeEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * For {@code ExtendedSunstrikeEntity} only, picks the sunstrike texture recolored to the caster's hue.
 */
@Mixin(value = RenderSunstrike.class, remap = true)
public abstract class RenderSunstrikeMixin {

    /**
     * This redirect targets a field read, so it must return a location. Each fallback returns
     * RenderSunstrike.TEXTURE, which keeps render unchanged.
     */
    @Redirect(method = "render(Lcom/bobmowzie/mowziesmobs/server/entity/effects/EntitySunstrike;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD",
                    target = "Lcom/bobmowzie/mowziesmobs/client/render/entity/RenderSunstrike;TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorTexture(EntitySunstrike entity, float entityYaw, float partialTicks,
                                                          PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        if (!(entity instanceof ExtendedSunstrikeEntity)) return RenderSunstrike.TEXTURE;
        // If the registry has no entry for this sunstrike, casterId may be null, and the result
        // then rests on how chosenHue treats a null caster.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HOLY);
        // A NaN hue falls back to the stock texture; otherwise the SUNSTRIKE texture for that hue
        // is used.
        if (Float.isNaN(hue)) return RenderSunstrike.TEXTURE;
        return TorvoTorTextures.SUNSTRIKE.at(hue);
    }
}
