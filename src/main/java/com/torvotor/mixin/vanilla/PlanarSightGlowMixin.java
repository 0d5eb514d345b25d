/*
 * Client-side hook on every entity's outline color. While the local player has the Planar Sight
 * effect, the color from getTeamColor becomes the player's Eldritch recolor of a fixed base color,
 * packed as 0xRRGGBB. Otherwise vanilla's value stands.
 */
package com.torvotor.mixin.vanilla;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While the local player has Planar Sight, tints the entity outline color
 * returned by {@link Entity#getTeamColor()} with the player's Eldritch recolor
 * via {@link RecolorClientState#recolorAsset}.
 */
@Mixin(value = Entity.class, priority = 500)
public abstract class PlanarSightGlowMixin {
    /**
     * Base color as 0–1 floats, with each 8-bit channel divided by 255, which is the form
     * recolorAsset takes.
     */
    private static final Vector3f PLANAR_SIGHT_BASE_COLOR =
            new Vector3f(108f / 255f, 66f / 255f, 245f / 255f);

    /**
     * Runs before vanilla's body. Setting a return value cancels that body, while returning
     * without one leaves the team color as vanilla computes it.
     */
    @Inject(method = "getTeamColor", at = @At("HEAD"), cancellable = true)
    private void torvotor$overridePlanarSightOutline(CallbackInfoReturnable<Integer> cir) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;
        if (!player.hasEffect(MobEffectRegistry.PLANAR_SIGHT)) return;
        Vector3f rgb = RecolorClientState.recolorAsset(player.getUUID(), RecolorSchool.ELDRITCH, PLANAR_SIGHT_BASE_COLOR);
        // Rounds each channel back to 0–255 and packs them as 0xRRGGBB, assuming each component
        // stays in 0–1. For example, (1, 0, 0.5) gives 255, 0, 128, which packs to 0xFF0080.
        int r = java.lang.Math.round(rgb.x() * 255f);
        int g = java.lang.Math.round(rgb.y() * 255f);
        int b = java.lang.Math.round(rgb.z() * 255f);
        cir.setReturnValue((r << 16) | (g << 8) | b);
    }
}
