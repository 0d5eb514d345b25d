/*
 * Replaces each read of the overlay's frame array inside renderFrame with a hue-adjusted array.
 * The original array is fetched through the accessor mixin and passed to the recolor helper.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.overlay.SpectralBlinkActivationOverlay;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Swaps the spectral-blink activation overlay's frame textures for copies recolored
 * to the local player's chosen ELDRITCH hue. Without a local player the original
 * frames are used.
 */
@Mixin(value = SpectralBlinkActivationOverlay.class, remap = false)
public abstract class SpectralBlinkOverlayMixin {

    /**
     * A FIELD redirect on a static field takes no receiver, so the handler has no parameters. Its
     * return value is used wherever renderFrame read FRAME_TEXTURES.
     */
    @Redirect(method = "renderFrame",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/overlay/SpectralBlinkActivationOverlay;FRAME_TEXTURES:[Lnet/minecraft/resources/ResourceLocation;"))
    private static ResourceLocation[] torvotor$recolorFrames() {
        // The untouched array serves both as the fallback and as the source that gets recolored.
        ResourceLocation[] base = SpectralBlinkOverlayAccessor.torvotor$frames();
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return base;
        // The hue is looked up on every render call, keyed by the local player's UUID under
        // ELDRITCH, so a changed choice applies from the next frame.
        float hue = RecolorClientState.chosenHue(player.getUUID(), RecolorSchool.ELDRITCH);
        return TravelopticsAquaClient.recolorTextureArray(base, hue);
    }
}
