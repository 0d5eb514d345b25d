package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Hydro.WaterBolt.WaterBolt;
import net.hazen.hazennstuff.Entity.Spells.Hydro.WaterBolt.WaterBoltModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Water Bolt projectile model. The texture is swapped for a hue-shifted one
 * ({@link TorvoTorTextures#WATER_BOLT}) at the caster's chosen HYDRO hue, picking one of two
 * animation frames.
 */
@Mixin(WaterBoltModel.class)
public abstract class WaterBoltModelMixin {

    /**
     * The original texture is discarded; the frame is picked here from the tick count instead of
     * by the model.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(WaterBolt animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The caster is resolved from the bolt's UUID through the client registry and may be null
        // when none is registered.
        UUID shooterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(shooterId, RecolorSchool.HYDRO);
        // Two frames, switching every 3 ticks.
        int frame = (animatable.tickCount / 3) % 2;
        // For example, tickCount 0 to 2 gives frame 0, 3 to 5 gives frame 1, and 6 returns to
        // frame 0.
        cir.setReturnValue(TorvoTorTextures.WATER_BOLT.at(hue, frame));
    }
}
