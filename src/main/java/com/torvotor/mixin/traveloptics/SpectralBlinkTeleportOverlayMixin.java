/*
 * Intercepts every FRAME_TEXTURES read in the teleport overlay's renderFrame and returns recolored
 * frames. The original array is pulled through the teleport accessor, which is a different
 * accessor from the activation overlay's.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.overlay.SpectralBlinkOverlay;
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
 * The teleport overlay counterpart of {@link SpectralBlinkOverlayMixin}: its frame
 * textures are recolored to the local player's chosen ELDRITCH hue.
 */
@Mixin(value = SpectralBlinkOverlay.class, remap = false)
public abstract class SpectralBlinkTeleportOverlayMixin {

    @Redirect(method = "renderFrame",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/overlay/SpectralBlinkOverlay;FRAME_TEXTURES:[Lnet/minecraft/resources/ResourceLocation;"))
    private static ResourceLocation[] torvotor$recolorFrames() {
        // The original frames are kept as the fallback and as the input to recoloring.
        ResourceLocation[] base = SpectralBlinkTeleportOverlayAccessor.torvotor$frames();
        LocalPlayer player = Minecraft.getInstance().player;
        // Before a world is joined there is no local player, so no hue can be chosen and the
        // frames stay unchanged.
        if (player == null) return base;
        // ELDRITCH is looked up per render call for this player's UUID, so a new choice applies
        // from the next frame.
        float hue = RecolorClientState.chosenHue(player.getUUID(), RecolorSchool.ELDRITCH);
        return TravelopticsAquaClient.recolorTextureArray(base, hue);
    }
}
