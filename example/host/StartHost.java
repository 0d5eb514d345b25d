/*
 * Drives one full recolor round trip from the command line. The host is started with Iron's Spells
 * loaded, and the player is given the tablet and uses it. The school's row is picked and the hue
 * wheel is clicked at the angle of the requested hue before Done is pressed. The server's stored
 * hue, the client's received hue and a recoloured sample are then printed.
 */
package host;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import com.torvotor.CasterRecolor;
import com.torvotor.HueColor;
import com.torvotor.PlayerHueState;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueWheelWidget;
import com.torvotor.client.RecolorClientState;
import com.torvotor.item.TorvoTorItems;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

/**
 * The start: {@code StartHost <school> <hue>}. The host loads the mod with Iron's Spells, one
 * player joins, uses the Recolor Tablet, picks the school's row, clicks the wheel where the hue
 * is and presses Done; then it prints what the server stored, what the client received, and a
 * sample colour of the school recoloured for that player.
 */
public final class StartHost {
    private StartHost() {
    }

    public static void main(String[] args) {
        // Usage errors exit with status 2.
        if (args.length != 2) {
            System.err.println("Usage: StartHost <school> <hue>   e.g. StartHost FIRE 120");
            System.exit(2);
        }
        RecolorSchool school;
        float hue;
        try {
            // Upper-casing lets "fire" match `FIRE`; a bad hue throws `NumberFormatException`, a
            // subclass of `IllegalArgumentException`, so one catch covers both arguments.
            school = RecolorSchool.valueOf(args[0].toUpperCase(Locale.ROOT));
            hue = Float.parseFloat(args[1]);
        } catch (IllegalArgumentException e) {
            System.err.println("Unknown school or hue: " + args[0] + " " + args[1]
                    + ". Schools: " + Arrays.toString(RecolorSchool.values()));
            System.exit(2);
            // Lets the compiler see that `school` and `hue` are assigned past this point.
            return;
        }

        Host host = Host.start(Set.of("irons_spellbooks"), UUID.randomUUID(), "Steve", new File("run"));
        // Checked after the host has set the loaded mods.
        if (!school.isAvailable()) {
            System.err.println("School " + school + " needs a mod this host has not loaded");
            System.exit(2);
        }
        host.giveToBothSides(new ItemStack(TorvoTorItems.RECOLOR_TABLET.get()));
        host.useHeldItem();
        System.out.println("Tablet use: " + host.client.player.getLastMessage().getString()
                + "; screen open: " + host.client.screen.getTitle().getString());

        // The row's label is the school name in title case, e.g. `FIRE` gives "Fire".
        clickButton(host, school.name().charAt(0) + school.name().substring(1).toLowerCase(Locale.ROOT));
        HueWheelWidget wheel = (HueWheelWidget) host.client.screen.children().stream()
                .filter(HueWheelWidget.class::isInstance).findFirst().orElseThrow();
        // Kept 6 pixels inside the wheel's edge, e.g. a 100-wide wheel gives a radius of 44.
        double radius = wheel.getWidth() / 2.0 - 6.0;
        double rad = Math.toRadians(hue);
        double x = wheel.getX() + wheel.getWidth() / 2.0 + radius * Math.cos(rad);
        // Angle 0 is right of centre, and screen y grows downward, so hue 90 is clicked straight
        // below the centre.
        double y = wheel.getY() + wheel.getHeight() / 2.0 + radius * Math.sin(rad);
        host.client.screen.mouseClicked(x, y, 0);
        // Press and release are both sent, as a real click would be.
        host.client.screen.mouseReleased(x, y, 0);
        clickButton(host, "Done");

        UUID id = host.client.player.getUUID();
        Vector3f sample = rgb(HueColor.hueToRgb(school.defaultHue()));
        // A copy is passed so `sample` still holds the native colour when printed.
        Vector3f recolored = CasterRecolor.recolorAsset(host.serverPlayer, school, new Vector3f(sample));
        System.out.printf(Locale.ROOT, "Server stored hue: %.2f%n", PlayerHueState.getHue(host.serverPlayer, school));
        System.out.printf(Locale.ROOT, "Client received hue: %.2f%n", RecolorClientState.getHue(id, school));
        System.out.printf(Locale.ROOT, "Sample %s colour %s recoloured: %s%n", school, format(sample), format(recolored));
    }

    /** Clicks the middle of the widget labelled {@code label}, paging with '>' until it is shown. */
    private static void clickButton(Host host, String label) {
        // At most one page turn per school, which bounds the search.
        for (int page = 0; page < RecolorSchool.values().length; page++) {
            Screen screen = host.client.screen;
            for (GuiEventListener child : screen.children()) {
                if (child instanceof AbstractWidget widget && widget.getMessage().getString().equals(label)) {
                    screen.mouseClicked(widget.getX() + widget.getWidth() / 2.0, widget.getY() + widget.getHeight() / 2.0, 0);
                    return;
                }
            }
            // If '>' itself is missing, no further paging is tried and the loop runs out to the
            // exception.
            if (!label.equals(">")) {
                clickButton(host, ">");
            }
        }
        throw new IllegalStateException("No button '" + label + "' on " + host.client.screen.getTitle().getString());
    }

    private static Vector3f rgb(int rgb) {
        // Unpacks `0xRRGGBB` into 0..1 channels, e.g. `0xFF8000` gives (1, 0.502, 0).
        return new Vector3f((rgb >> 16 & 0xFF) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f);
    }

    private static String format(Vector3f c) {
        // `Locale.ROOT` keeps a dot as the decimal mark.
        return String.format(Locale.ROOT, "(%.3f, %.3f, %.3f)", c.x(), c.y(), c.z());
    }
}
