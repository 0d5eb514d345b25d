/*
 * Draws a hue ring inside a square widget and turns left clicks and drags into a hue angle. The
 * ring and the swatches share one geometry: angle 0 points right of the centre and angles grow
 * downward on screen, because the ring rotation and the swatch's cos/sin both use y-down screen
 * axes. That keeps the colour under the cursor equal to the stored hue. The hue field is the only
 * selection state, and the constructor, setHue and mouse input all pass it through
 * HueColor.normalize.
 */
package com.torvotor.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.torvotor.HueColor;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * The round 360 color wheel. Drag (or click) around the ring to pick a hue.
 *
 * The current hue is marked on the ring by a white square with a smaller swatch
 * of the chosen colour drawn on top of it.
 */
public class HueWheelWidget extends AbstractWidget {
    private static final int RING_SEGMENTS = 180;
    private static final int SWATCH_SIZE = 10;
    /**
     * Half of 14 is 7 against 5 for the swatch, which leaves a 2-pixel white border on each side.
     */
    private static final int MARKER_SIZE = 14;

    private float hue;
    /**
     * Set by a left click inside the widget and cleared on left release. While it is set, drags
     * keep updating the hue even after the cursor leaves the widget.
     */
    private boolean dragging;

    public HueWheelWidget(int x, int y, int size, float initialHue) {
        super(x, y, size, size, Component.literal("Hue Wheel"));
        this.hue = HueColor.normalize(initialHue);
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        this.hue = HueColor.normalize(hue);
    }

    private float centerX() {
        return getX() + width / 2f;
    }

    private float centerY() {
        return getY() + height / 2f;
    }

    private float ringRadius() {
        // The band spans 5 pixels either side of this radius, so its outer edge lands 1 pixel
        // inside the widget; at size 200 the radius is 94 and the band runs 89 to 99.
        return width / 2f - 5f - 1f;
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        drawRing(guiGraphics);

        float cx = centerX();
        float cy = centerY();
        float radius = ringRadius();

        // The swatches sit exactly on the ring. The white marker is drawn first and
        // shows as a border around the smaller colour swatch.
        drawSwatch(guiGraphics, cx, cy, radius, hue, MARKER_SIZE, 0xFFFFFFFF);

        // The opaque swatch IS the chosen colour (alpha forced full so it shows).
        drawSwatch(guiGraphics, cx, cy, radius, hue, SWATCH_SIZE, 0xFF000000 | HueColor.hueToRgb(hue));
    }

    private void drawRing(GuiGraphics guiGraphics) {
        float outer = ringRadius() + 5f;
        float inner = ringRadius() - 5f;
        float angleStep = 360f / RING_SEGMENTS;
        // Chord length is 2*r*sin(step/2); slightly oversized to avoid slivers
        // between segments.
        float chordLength = (float) (2f * outer * Math.sin(Math.toRadians(angleStep) / 2f)) * 1.2f;
        float halfChord = chordLength / 2f;

        PoseStack pose = guiGraphics.pose();
        float cx = centerX();
        float cy = centerY();

        for (int i = 0; i < RING_SEGMENTS; i++) {
            float angle = i * angleStep;
            int color = 0xFF000000 | HueColor.hueToRgb(angle);

            pose.pushPose();
            // Each segment is a bar from inner to outer along +x, rotated about the centre to its
            // angle; push and pop stop the rotation from reaching later draws.
            pose.translate(cx, cy, 0);
            pose.mulPose(Axis.ZP.rotationDegrees(angle));
            guiGraphics.fill(Math.round(inner), Math.round(-halfChord), Math.round(outer), Math.round(halfChord), color);
            pose.popPose();
        }
    }

    private static void drawSwatch(GuiGraphics guiGraphics, float cx, float cy, float radius,
                                   float angleDegrees, int size, int argb) {
        double rad = Math.toRadians(angleDegrees);
        float sx = cx + radius * (float) Math.cos(rad);
        float sy = cy + radius * (float) Math.sin(rad);
        int half = size / 2;
        guiGraphics.fill(Math.round(sx - half), Math.round(sy - half),
                Math.round(sx + half), Math.round(sy + half), argb);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Any point in the square bounds starts a drag, not only the ring, so corners and the
        // centre also pick a hue.
        if (button == 0 && isMouseOver(mouseX, mouseY)) {
            dragging = true;
            updateHueFromMouse(mouseX, mouseY);
            return true;
        }
        return false;
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (dragging) {
            updateHueFromMouse(mouseX, mouseY);
            return true;
        }
        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (button == 0) {
            dragging = false;
        }
        return super.mouseReleased(mouseX, mouseY, button);
    }

    private void updateHueFromMouse(double mouseX, double mouseY) {
        double dx = mouseX - centerX();
        double dy = mouseY - centerY();
        // atan2 yields -180 to 180 degrees, so a point straight above the centre gives -90 before
        // normalize, and the exact centre gives atan2(0, 0) = 0.
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        hue = HueColor.normalize((float) angle);
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        narrationElementOutput.add(NarratedElementType.TITLE, getMessage());
    }
}
