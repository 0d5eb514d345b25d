package com.torvotor.mixin.traveloptics;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor the entity outline colour ({@code getTeamColor}) while the local player has Astral Sense, using
 * the player's ENDER-school recolour of a fixed base colour.
 */
@Mixin(value = Entity.class, priority = 490, remap = false)
public abstract class AstralSenseGlowMixin {

    // The base colour recoloured for the outline.
    @Unique
    private static final Vector3f ASTRAL_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    // Lazy-resolved once from the registry.
    @Unique private static MobEffect torvotor$astralSense;

    /**
     * This runs at HEAD for every entity's outline colour, and the outline is recoloured for all
     * entities whenever the viewer has Astral Sense, not just those the effect highlights.
     */
    @Inject(method = "getTeamColor()I", at = @At("HEAD"), cancellable = true)
    private void torvotor$overrideAstralOutline(CallbackInfoReturnable<Integer> cir) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;

        if (torvotor$astralSense == null) {
            torvotor$astralSense = BuiltInRegistries.MOB_EFFECT.get(
                    ResourceLocation.fromNamespaceAndPath("traveloptics", "astral_sense"));
            // If the effect is not registered, the field stays null and the lookup repeats on the
            // next call.
            if (torvotor$astralSense == null) return;
        }
        // If the viewer's Astral Sense isn't active, do nothing and let the normal glow colour stand.
        if (!player.hasEffect(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(torvotor$astralSense))) return;

        Vector3f recolored = RecolorClientState.recolorAsset(
                player.getUUID(), RecolorSchool.ENDER, ASTRAL_BASE_COLOR);

        // Channels in the 0 to 1 range are scaled to 0 to 255; for instance 0.9, 0.3, 1.0 become
        // 230, 77, 255.
        int r = Math.round(recolored.x * 255);
        int g = Math.round(recolored.y * 255);
        int b = Math.round(recolored.z * 255);
        // Packed as 0xRRGGBB with no alpha byte; for instance 230, 77, 255 give 0xE64DFF.
        int packed = (r << 16) | (g << 8) | b;

        cir.setReturnValue(packed);
    }
}
