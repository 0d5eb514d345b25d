/*
 * Swaps the solar beam renderer's texture for a hue-shifted one when the beam is an extended solar
 * beam whose caster is loaded on the client. The original texture location is kept otherwise.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.render.entity.RenderSolarBeam;
import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySolarBeam;
import com.gametechbc.gtbcs_geomancy_plus.entity.extended.projectiles.ExtendedSolarBeamEntity;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The solar beam renderer ({@link RenderSolarBeam}); swaps in the recolored beam texture. */
@Mixin(value = RenderSolarBeam.class, remap = true)
public abstract class RenderSolarBeamMixin {

    @Inject(method = "getTextureLocation(Lcom/bobmowzie/mowziesmobs/server/entity/effects/EntitySolarBeam;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(EntitySolarBeam entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Plain solar beams keep the texture the original method returned.
        if (!(entity instanceof ExtendedSolarBeamEntity)) return;
        // The caster is resolved by entity ID in the client level; no level or no such entity
        // leaves the hue NaN.
        Entity casterEntity = Minecraft.getInstance().level == null ? null
                : Minecraft.getInstance().level.getEntity(entity.getCasterID());
        float hue = casterEntity == null ? Float.NaN
                : RecolorClientState.chosenHue(casterEntity.getUUID(), RecolorSchool.HOLY);
        // A NaN hue keeps the original return value; otherwise TorvoTorTextures.SOLAR_BEAM
        // supplies the texture for that hue.
        if (Float.isNaN(hue)) return;
        cir.setReturnValue(TorvoTorTextures.SOLAR_BEAM.at(hue));
    }
}
