/*
 * Retints two screen overlays drawn by ScreenEffectsOverlay.render on the client. For the additive
 * overlay, three argument hooks replace its red, green and blue floats with components of one
 * color computed from the local player's blood-school hue. For the textured overlay, one hook
 * swaps the texture while the local player is riding, using the ice-school hue of the caster
 * linked to the bottom-most vehicle.
 */
package com.torvotor.mixin.irons;

import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.gui.overlays.ScreenEffectsOverlay;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Recolor Heartstop's screen tint and Ice Tomb's screen overlay.
 *
 *  - Heartstop: the RGB args of {@code renderOverlayAdditive} are replaced by
 *    the dark-red base color hue-shifted to the local player's blood hue.
 *  - Ice Tomb: while the local player rides something, the texture passed to
 *    {@code renderOverlay} is replaced by the ice tomb screen texture at the
 *    hue of the vehicle's caster.
 */
@Mixin(ScreenEffectsOverlay.class)
public abstract class ScreenEffectsOverlayMixin {
    /**
     * Used unchanged when no local player exists, and otherwise the input to the hue shift.
     */
    private static final Vector3f HEARTSTOP_BASE_COLOR = new Vector3f(0.25f, 0f, 0f);

    @ModifyArg(method = "render",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/gui/overlays/ScreenEffectsOverlay;renderOverlayAdditive(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/resources/ResourceLocation;FFFFII)V"),
               index = 2)
    private float torvotor$heartstopR(float original) {
        // Indices 2 to 4 are the first three float arguments; the incoming value is ignored.
        return torvotor$heartstopColor().x();
    }

    @ModifyArg(method = "render",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/gui/overlays/ScreenEffectsOverlay;renderOverlayAdditive(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/resources/ResourceLocation;FFFFII)V"),
               index = 3)
    private float torvotor$heartstopG(float original) {
        return torvotor$heartstopColor().y();
    }

    @ModifyArg(method = "render",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/gui/overlays/ScreenEffectsOverlay;renderOverlayAdditive(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/resources/ResourceLocation;FFFFII)V"),
               index = 4)
    private float torvotor$heartstopB(float original) {
        return torvotor$heartstopColor().z();
    }

    /**
     * Recomputed by each of the three hooks, so each renderOverlayAdditive call does three hue
     * lookups.
     */
    private static Vector3f torvotor$heartstopColor() {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return HEARTSTOP_BASE_COLOR;
        float hueDeg = RecolorClientState.chosenHue(player.getUUID(), RecolorSchool.BLOOD);
        return HueColor.applyHue(HEARTSTOP_BASE_COLOR, hueDeg);
    }

    /**
     * Index 1 is the ResourceLocation argument, and this applies to each renderOverlay call in
     * render.
     */
    @ModifyArg(method = "render",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/gui/overlays/ScreenEffectsOverlay;renderOverlay(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/resources/ResourceLocation;FFFFII)V"),
               index = 1)
    private ResourceLocation torvotor$recolorIceTombScreen(ResourceLocation texture) {
        LocalPlayer player = Minecraft.getInstance().player;
        // With no player loaded, or with the player outside a vehicle, the original texture is
        // kept.
        if (player == null || !player.isPassenger()) return texture;
        // getRootVehicle climbs to the vehicle that rides nothing, and that entity's UUID is the
        // key into the caster registry.
        UUID casterUuid = EntityCasterRegistry.get(player.getRootVehicle().getUUID());
        float hueDeg = RecolorClientState.chosenHue(casterUuid, RecolorSchool.ICE);
        return TorvoTorTextures.ICE_TOMB_SCREEN.at(hueDeg);
    }
}
