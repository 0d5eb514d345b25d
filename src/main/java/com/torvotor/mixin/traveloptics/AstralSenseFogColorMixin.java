package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.events.ForgeClientEvents;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor the fog colour set by {@link ForgeClientEvents#onSkyRender} while the local player has
 * Astral Sense, replacing it with the player's ENDER-school recolour of a fixed base colour.
 *
 * <p>The mixin is injected at the end of the method body so it overrides the values written there.
 */
@Mixin(value = ForgeClientEvents.class, remap = false)
public abstract class AstralSenseFogColorMixin {

    // Base colour recoloured for the Astral Sense fog.
    @Unique
    private static final Vector3f ASTRAL_FOG_BASE_COLOR = new Vector3f(0.25f, 0.0f, 0.45f);

    @Unique private static MobEffect torvotor$astralSense;
    @Unique private static MobEffect torvotor$astralSenseTreasure;

    /**
     * TAIL runs after the original method has written its own fog colour, so the values set here
     * are the ones that remain.
     */
    @Inject(method = "onSkyRender", at = @At("TAIL"))
    private static void torvotor$recolorAstralFog(ViewportEvent.ComputeFogColor event, CallbackInfo ci) {
        LocalPlayer player = Minecraft.getInstance().player;
        // No local player exists on menus and while joining, so there is nothing to recolour.
        if (player == null) return;

        // Lazy-resolve the mob effects from the registry.
        if (torvotor$astralSense == null) {
            torvotor$astralSense = BuiltInRegistries.MOB_EFFECT.get(
                    ResourceLocation.fromNamespaceAndPath("traveloptics", "astral_sense"));
        }
        // Each effect is looked up until found; a missing registry entry stays null and is simply
        // retried on later frames.
        if (torvotor$astralSenseTreasure == null) {
            torvotor$astralSenseTreasure = BuiltInRegistries.MOB_EFFECT.get(
                    ResourceLocation.fromNamespaceAndPath("traveloptics", "astral_sense_treasure"));
        }

        // Either the plain or the treasure variant of Astral Sense turns the recolour on; a null
        // effect counts as absent.
        boolean hasAstral = (torvotor$astralSense != null && player.hasEffect(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(torvotor$astralSense)))
                || (torvotor$astralSenseTreasure != null && player.hasEffect(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(torvotor$astralSenseTreasure)));
        if (!hasAstral) return;

        // The recolour is keyed by the local player's UUID, so the fog follows that player's own
        // ENDER hue.
        Vector3f recolored = RecolorClientState.recolorAsset(
                player.getUUID(), RecolorSchool.ENDER, ASTRAL_FOG_BASE_COLOR);

        event.setRed(recolored.x());
        event.setGreen(recolored.y());
        event.setBlue(recolored.z());
    }
}
