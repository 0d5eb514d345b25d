package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Lightning.EnergyBurst.EnergyBurst;
import net.hazen.hazennstuff.Entity.Spells.Lightning.EnergyBurst.EnergyBurstModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Energy Burst texture toward the chosen lightning hue of the caster registered for the entity, cycling
 * through four spark frames by tick count. The particles are recolored separately in {@link EnergyBurstMixin}.
 */
@Mixin(EnergyBurstModel.class)
public abstract class EnergyBurstModelMixin {

    /**
     * The handler runs at RETURN and replaces the result outright. The texture the model would
     * have returned is discarded.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(EnergyBurst animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.LIGHTNING);
        // Cycles through frames 0 to 3 and advances every tick. For example, tickCount 10 gives
        // frame 2. tickCount is never negative, so the remainder is never negative either.
        int frame = animatable.tickCount % 4;
        cir.setReturnValue(TorvoTorTextures.ENERGY_BURST_SPARK.at(hue, frame));
    }

}
