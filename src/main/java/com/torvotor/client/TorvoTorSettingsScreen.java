/*
 * Shows the tablet's settings: a recolor style toggle, a summon recolor toggle, and a link to the
 * mana colour screen. Each toggle computes its new value from client state, stores it locally,
 * sends it to the server when a player exists, then relabels its own button from the stored value.
 * returnPage is passed through unchanged, so Back and the mana colour screen lead back to the same
 * school list page.
 */
package com.torvotor.client;

import com.torvotor.network.SetRecolorStylePacket;
import com.torvotor.network.SetSummonRecolorPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/** Settings screen: recolor style, summon recoloring and mana color. */
public class TorvoTorSettingsScreen extends Screen {
    private static final int BUTTON_WIDTH = 180;

    private final int returnPage;

    TorvoTorSettingsScreen(int returnPage) {
        super(Component.literal("Recolor Tablet Settings"));
        this.returnPage = returnPage;
    }

    @Override
    protected void init() {
        int buttonX = this.width / 2 - BUTTON_WIDTH / 2;
        int top = this.height / 2 - 60;

        // Style toggle button: cycles LEGACY <-> RAMP and applies immediately.
        addRenderableWidget(Button.builder(styleButtonLabel(), b -> {
            // The next mode comes from RecolorClientSettings, not from
            // RuntimeHueTextures.activeMode.
            HueTextureMode next = RecolorClientSettings.getMode() == HueTextureMode.LEGACY
                    ? HueTextureMode.RAMP
                    : HueTextureMode.LEGACY;
            RecolorClientSettings.setMode(next);
            // Also updates the texture fallback mode, so new draws without a per-draw mode use it
            // immediately.
            RuntimeHueTextures.setActiveMode(next);
            // Record the new mode locally and tell the server
            if (minecraft != null && minecraft.player != null) {
                RecolorClientStyleState.set(minecraft.player.getUUID(), next);
                PacketDistributor.sendToServer(new SetRecolorStylePacket(next.name()));
            }
            // The label is rebuilt from the stored setting, not from next.
            b.setMessage(styleButtonLabel());
        }).bounds(buttonX, top, BUTTON_WIDTH, Button.DEFAULT_HEIGHT).build());

        addRenderableWidget(Button.builder(summonButtonLabel(), b -> {
            // The current value comes from the per-player summon state; without a player it reads
            // as off and nothing is stored or sent.
            boolean next = !summonRecolorEnabled();
            if (minecraft != null && minecraft.player != null) {
                RecolorClientSummonState.set(minecraft.player.getUUID(), next);
                PacketDistributor.sendToServer(new SetSummonRecolorPacket(next));
            }
            b.setMessage(summonButtonLabel());
        }).bounds(buttonX, top + 24, BUTTON_WIDTH, Button.DEFAULT_HEIGHT).build());

        // returnPage is forwarded so the mana colour screen can lead back to the same list page.
        addRenderableWidget(Button.builder(Component.literal("Mana Color"), b -> minecraft.setScreen(new ManaColorScreen(returnPage)))
                .bounds(buttonX, top + 48, BUTTON_WIDTH, Button.DEFAULT_HEIGHT).build());

        // Back sits 140px below the first button, well clear of the three 24px-spaced rows.
        int backY = top + 140;
        addRenderableWidget(Button.builder(Component.literal("Back"),
                        b -> minecraft.setScreen(new TorvoTorScreen(null, returnPage)))
                .bounds(this.width / 2 - 50, backY, 100, Button.DEFAULT_HEIGHT).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // The title is drawn 16px above the first button.
        guiGraphics.drawCenteredString(font, Component.literal("Settings"), this.width / 2, this.height / 2 - 76, 0xFFFFFF);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    private static Component styleButtonLabel() {
        // LEGACY is labelled Rotation; any other mode is labelled as the default.
        String name = RecolorClientSettings.getMode() == HueTextureMode.LEGACY
                ? "Rotation"
                : "Convergence (Default)";
        return Component.literal("Style: " + name);
    }

    private Component summonButtonLabel() {
        return Component.literal("Recolor Summons: " + (summonRecolorEnabled() ? "ON" : "OFF"));
    }

    private boolean summonRecolorEnabled() {
        // Without a client or player this reports false, so the label shows OFF.
        return minecraft != null && minecraft.player != null
                && RecolorClientSummonState.enabled(minecraft.player.getUUID());
    }

}
