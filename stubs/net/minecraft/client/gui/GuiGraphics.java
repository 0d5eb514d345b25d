// Stand-in for Minecraft 1.21.1 (not shipped with the mod): GuiGraphics, the GUI draw calls (text is recorded, nothing is drawn).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final List<String> text = new ArrayList<>();
    private int fills;

    public PoseStack pose() {
        return pose;
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        fills++;
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        this.text.add(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawCenteredString(font, text.getString(), x, y, color);
    }

    /** Every string drawn so far, in draw order. */
    public List<String> drawnText() {
        return Collections.unmodifiableList(text);
    }

    /** How many rectangles were filled so far. */
    public int fillCount() {
        return fills;
    }
}
