/*
 * Lets the player set the mana hue with a HueWheelWidget and three buttons, reading the saved
 * value from RecolorClientSettings when the screen opens. NaN in the settings means no override,
 * so the wheel then starts at 190, and Done writes NaN back when the wheel sits exactly on 190.
 * Done and Back both open the settings screen at returnPage; only Done saves.
 */
package com.torvotor.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The custom mana hue picker: a color wheel plus Reset / Done / Back.
 *
 * Done saves the hue and returns to the settings page. Back discards it. Saving
 * the default hue clears the override.
 */
public class ManaColorScreen extends Screen {
    /** The default mana hue. */
    public static final float DEFAULT_MANA_HUE = 190f;

    private final int returnPage;
    private HueWheelWidget wheel;

    ManaColorScreen(int returnPage) {
        super(Component.literal("Mana Color"));
        this.returnPage = returnPage;
    }

    @Override
    protected void init() {
        float saved = RecolorClientSettings.getManaHue();
        float currentHue = Float.isNaN(saved) ? DEFAULT_MANA_HUE : saved;

        // The wheel is the smaller screen side less 100, centred and raised 10 pixels; on a
        // 427x240 screen it is 140 wide at (143, 40), and the buttons sit at y 200.
        int wheelSize = Math.min(this.width, this.height) - 100;
        int wheelX = this.width / 2 - wheelSize / 2;
        int wheelY = this.height / 2 - wheelSize / 2 - 10;

        this.wheel = addRenderableWidget(new HueWheelWidget(wheelX, wheelY, wheelSize, currentHue));

        int buttonY = wheelY + wheelSize + 20;
        int buttonWidth = 66;
        int gap = 6;
        // Three 66-pixel buttons with two 6-pixel gaps span 210 pixels, centred under the wheel.
        int totalWidth = buttonWidth * 3 + gap * 2;
        int startX = this.width / 2 - totalWidth / 2;

        addRenderableWidget(Button.builder(Component.literal("Reset"), button ->
                wheel.setHue(DEFAULT_MANA_HUE)
        ).bounds(startX, buttonY, buttonWidth, Button.DEFAULT_HEIGHT).build());

        addRenderableWidget(Button.builder(Component.literal("Done"), button -> {
            // Exactly the default hue means "no override".
            float hue = wheel.getHue();
            RecolorClientSettings.setManaHue(hue == DEFAULT_MANA_HUE ? Float.NaN : hue);
            minecraft.setScreen(new TorvoTorSettingsScreen(returnPage));
        }).bounds(startX + buttonWidth + gap, buttonY, buttonWidth, Button.DEFAULT_HEIGHT).build());

        addRenderableWidget(Button.builder(Component.literal("Back"), button ->
                minecraft.setScreen(new TorvoTorSettingsScreen(returnPage))
        ).bounds(startX + (buttonWidth + gap) * 2, buttonY, buttonWidth, Button.DEFAULT_HEIGHT).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        if (wheel != null) {
            int titleY = wheel.getY() - 24;
            // Drawn after super.render so the text sits over the widgets, at 24 and 12 pixels
            // above the wheel. The hue shown is rounded to a whole degree.
            guiGraphics.drawCenteredString(font, "Mana Color", this.width / 2, titleY, 0xFFFFFF);
            String hueText = "Hue: " + Math.round(wheel.getHue()) + " / 360";
            guiGraphics.drawCenteredString(font, hueText, this.width / 2, titleY + 12, 0xAAAAAA);
        }
    }

    /** Does not pause the game. */
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
