/*
 * One Screen class that shows either the paged school list or the hue wheel for one school,
 * decided by selectedSchool at construction. Every navigation builds a fresh instance with the
 * school and page it needs, so init never switches views in place. The list page is carried into
 * the wheel view and back, so Done and Back return to the page the school came from. Only Done
 * sends the chosen hue to the server, as a SetSchoolHuePacket; Reset and wheel drags change only
 * the widget.
 */
package com.torvotor.client;

import com.torvotor.RecolorSchool;
import com.torvotor.network.SetSchoolHuePacket;

import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Two views:
 *  - School list (paged, 8 per page + prev/exit/next nav).
 *  - Hue picker: a full-color hue wheel + Reset/Done/Back. Opened by clicking a row.
 */
public class TorvoTorScreen extends Screen {

    /**
     * Vertical pitch of list rows; buttons are Button.DEFAULT_HEIGHT tall within it.
     */
    private static final int ROW_HEIGHT = 22;
    private static final int ROW_WIDTH = 200;


    // Nav row sits 2px under the 9th layout row; Exit is wider than the arrows.
    private static final int SCHOOLS_PER_PAGE = 8;
    /**
     * The extra row holds the Page X/Y label: it is drawn 6px into row 8, and the nav buttons
     * start 2px below row 9.
     */
    private static final int LAYOUT_ROWS = SCHOOLS_PER_PAGE + 1;

    /** {@code null} when showing the list; set when the hue wheel is open. */
    private final RecolorSchool selectedSchool;
    /**
     * Requested list page; it may be out of range, so initSchoolList clamps it.
     */
    private final int page;

    /**
     * Null in list view; render checks it before reading the hue.
     */
    private HueWheelWidget wheel;

    /**
     * Saved by initSchoolList so render can place and fill the page label.
     */
    private int listTop;
    private int listCurrentPage;
    private int listTotalPages;

    public TorvoTorScreen() {
        this(null, 0);
    }

    TorvoTorScreen(RecolorSchool selectedSchool, int page) {
        super(Component.literal("Recolor Tablet"));
        this.selectedSchool = selectedSchool;
        this.page = page;
    }

    @Override
    protected void init() {
        if (selectedSchool == null) {
            initSchoolList();
        } else {
            initWheelView();
        }
    }

    private void initSchoolList() {
        RecolorSchool[] schools = RecolorSchool.available();
        // Ceiling division with a minimum of 1, so an empty list still has one page: 17 schools
        // give (17+7)/8 = 3 pages.
        int totalPages = Math.max(1, (schools.length + SCHOOLS_PER_PAGE - 1) / SCHOOLS_PER_PAGE);
        // Clamps the requested page into 0..totalPages-1.
        int currentPage = Math.min(Math.max(page, 0), totalPages - 1);
        int startIndex = currentPage * SCHOOLS_PER_PAGE;
        // The last page may be partial: with 17 schools, page 2 shows only index 16.
        int endIndex = Math.min(startIndex + SCHOOLS_PER_PAGE, schools.length);

        // The list starts 110px above the centre.
        int top = this.height / 2 - 110;
        this.listTop = top;
        this.listCurrentPage = currentPage;
        this.listTotalPages = totalPages;

        for (int i = startIndex; i < endIndex; i++) {
            RecolorSchool school = schools[i];
            int y = top + (i - startIndex) * ROW_HEIGHT;
            // The lambda captures the clamped page, so the wheel view returns to this page.
            addRenderableWidget(Button.builder(Component.literal(prettyName(school)),
                            b -> minecraft.setScreen(new TorvoTorScreen(school, currentPage)))
                    .bounds(this.width / 2 - ROW_WIDTH / 2, y, ROW_WIDTH, Button.DEFAULT_HEIGHT).build());
        }

        // Nav row below the layout rows: [<] [ Exit ] [>].
        int navY = top + LAYOUT_ROWS * ROW_HEIGHT + 2;
        int navSize = 20;
        int navGap = 6;
        // 200 - 40 - 12 = 148, so arrows, gaps and Exit together span exactly ROW_WIDTH.
        int exitWidth = ROW_WIDTH - navSize * 2 - navGap * 2;
        int leftX = this.width / 2 - ROW_WIDTH / 2;
        int prevX = leftX;
        int exitX = prevX + navSize + navGap;
        int nextX = exitX + exitWidth + navGap;
        // Adding totalPages keeps the value non-negative: page 0 of 3 goes back to page 2; with
        // one page both arrows reopen page 0.
        int prevPage = (currentPage - 1 + totalPages) % totalPages;
        int nextPage = (currentPage + 1) % totalPages;
        addRenderableWidget(Button.builder(Component.literal("<"),
                        b -> minecraft.setScreen(new TorvoTorScreen(null, prevPage)))
                .bounds(prevX, navY, navSize, navSize).build());
        addRenderableWidget(Button.builder(Component.literal("Exit"), b -> onClose())
                .bounds(exitX, navY, exitWidth, Button.DEFAULT_HEIGHT).build());
        addRenderableWidget(Button.builder(Component.literal(">"),
                        b -> minecraft.setScreen(new TorvoTorScreen(null, nextPage)))
                .bounds(nextX, navY, navSize, navSize).build());

        // Gear button at the very top-right of the screen.
        addRenderableWidget(Button.builder(Component.literal("\u2699"),
                        b -> minecraft.setScreen(new TorvoTorSettingsScreen(currentPage)))
                .bounds(this.width - 24, 4, 20, Button.DEFAULT_HEIGHT).build());
    }

    private void initWheelView() {
        UUID localId = minecraft.player.getUUID();
        // Shows the player's stored hue if one is set, otherwise the school default.
        float currentHue = RecolorClientState.hasCustomHue(localId, selectedSchool)
                ? RecolorClientState.getHue(localId, selectedSchool)
                : selectedSchool.defaultHue();

        // The wheel is a square 100px smaller than the shorter screen side, e.g. 140px on a
        // 427x240 screen.
        int wheelSize = Math.min(this.width, this.height) - 100;
        int wheelX = this.width / 2 - wheelSize / 2;
        int wheelY = this.height / 2 - wheelSize / 2 - 10;
        wheel = addRenderableWidget(new HueWheelWidget(wheelX, wheelY, wheelSize, currentHue));

        int buttonY = wheelY + wheelSize + 20;
        int buttonWidth = 66;
        int gap = 6;
        // Three 66px buttons and two 6px gaps make 210px, centred under the wheel.
        int totalWidth = buttonWidth * 3 + gap * 2;
        int startX = this.width / 2 - totalWidth / 2;

        // Reset only moves the wheel; nothing is sent until Done.
        addRenderableWidget(Button.builder(Component.literal("Reset"),
                b -> wheel.setHue(selectedSchool.defaultHue()))
                .bounds(startX, buttonY, buttonWidth, Button.DEFAULT_HEIGHT).build());

        addRenderableWidget(Button.builder(Component.literal("Done"), b -> {
            // Only the packet is sent here; no client-side hue state is changed at this point.
            PacketDistributor.sendToServer(new SetSchoolHuePacket(selectedSchool, wheel.getHue()));
            minecraft.setScreen(new TorvoTorScreen(null, page));
        }).bounds(startX + buttonWidth + gap, buttonY, buttonWidth, Button.DEFAULT_HEIGHT).build());

        // Back discards the wheel's hue.
        addRenderableWidget(Button.builder(Component.literal("Back"),
                        b -> minecraft.setScreen(new TorvoTorScreen(null, page)))
                .bounds(startX + (buttonWidth + gap) * 2, buttonY, buttonWidth, Button.DEFAULT_HEIGHT).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        if (selectedSchool != null && wheel != null) {
            int titleY = wheel.getY() - 24;
            guiGraphics.drawCenteredString(font, prettyName(selectedSchool), this.width / 2, titleY, 0xFFFFFF);
            // The hue is rounded for display, so 359.6 shows as 360 / 360.
            String hueText = "Hue: " + Math.round(wheel.getHue()) + " / 360";
            guiGraphics.drawCenteredString(font, hueText, this.width / 2, titleY + 12, 0xAAAAAA);
        } else if (selectedSchool == null) {
            // "Page X/Y" centered between the school rows and the nav row.
            int pageTextY = listTop + SCHOOLS_PER_PAGE * ROW_HEIGHT + 6;
            // Pages are stored from 0 and shown from 1.
            String pageText = "Page " + (listCurrentPage + 1) + "/" + listTotalPages;
            guiGraphics.drawCenteredString(font, pageText, this.width / 2, pageTextY, 0xAAAAAA);
        }
    }

    private static String prettyName(RecolorSchool school) {
        // An enum name like FIRE becomes Fire; enum names are never empty, so charAt(0) is safe.
        String raw = school.name().toLowerCase();
        return Character.toUpperCase(raw.charAt(0)) + raw.substring(1);
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while the tablet is open.
        return false;
    }
}
