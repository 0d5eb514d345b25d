package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.ice_block.IceBlockModel;
import io.redspace.ironsspellbooks.entity.spells.ice_block.IceBlockProjectile;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Iron's Spells 'n Spellbooks — recolor the ice-block projectile's drawn skin.
 *
 * <p>Replaces the texture returned by {@code getTextureResource} with the
 * recolored ice-block texture for the hue chosen by the projectile's caster.
 */
@Mixin(IceBlockModel.class)
public abstract class IceBlockModelMixin {

    /**
     * Injects at RETURN so the original texture lookup still runs; its result is then overwritten
     * with the recolored texture, which is why cancellable is set.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(IceBlockProjectile object,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The projectile's own UUID keys the caster registry.
        UUID casterId = EntityCasterRegistry.get(object.getUUID());
        // The hue comes from the caster UUID in the registry, not from the projectile's owner, so
        // it depends on that UUID having been registered on this client.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);

        // Every returned skin goes through the hue-keyed texture table, even when no caster is
        // registered.
        cir.setReturnValue(TorvoTorTextures.ICE_BLOCK.at(hue));
    }
}
