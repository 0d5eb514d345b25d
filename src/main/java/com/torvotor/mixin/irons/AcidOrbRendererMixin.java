/*
 * Overrides both texture lookups of the Acid Orb renderer with hue-shifted variants from
 * TorvoTorTextures. Both go through torvotor$hueFor, which maps the orb's own UUID to a caster
 * UUID through EntityCasterRegistry. As a result, the orb body and its swirl overlay are drawn at
 * the same nature hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.acid_orb.AcidOrb;
import io.redspace.ironsspellbooks.entity.spells.acid_orb.AcidOrbRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor Acid Orb: orb texture + frame-animated swirl overlay. Colour from
 * caster's nature hue.
 */
@Mixin(AcidOrbRenderer.class)
public abstract class AcidOrbRendererMixin {

    /**
     * Runs at RETURN and overwrites the texture the renderer chose, so the stock path is never
     * used.
     */
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorOrb(AcidOrb entity, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(entity);
        cir.setReturnValue(TorvoTorTextures.ACID_ORB.at(hue));
    }

    @Inject(method = "getSwirlTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorSwirl(AcidOrb entity, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(entity);
        // Each swirl frame shows for two ticks. With 8 frames, tickCount 37 gives 37 / 2 = 18 and
        // 18 % 8 = 2. A frames() of zero would make the modulo throw ArithmeticException.
        int frame = (entity.tickCount / 2) % TorvoTorTextures.ACID_ORB_SWIRL.frames();
        cir.setReturnValue(TorvoTorTextures.ACID_ORB_SWIRL.at(hue, frame));
    }

    /**
     * The caster comes from EntityCasterRegistry keyed by the orb's UUID rather than from
     * getOwner. Whatever it returns, null included, goes straight to chosenHue.
     */
    private static float torvotor$hueFor(AcidOrb entity) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        return RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
    }
}
