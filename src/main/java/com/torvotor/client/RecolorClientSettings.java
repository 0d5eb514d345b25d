/*
 * Lazily loads and persists two client preferences, each in its own text file under the game
 * directory's config folder: the hue texture style and the mana HUD hue. Each getter reads its
 * file once, on first call, and caches the result behind a loaded flag. Each setter updates the
 * cache, sets the flag so a later get never replaces the new value from disk, and writes through.
 * I/O failures are swallowed, so reads fall back to defaults and failed writes simply don't
 * persist.
 */
package com.torvotor.client;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/**
 * Client-only recolor settings that persist across sessions. The style is stored in
 * config/recolor_tablet_style.txt, the mana hue in config/recolor_tablet_mana_hue.txt.
 */
public final class RecolorClientSettings {
    private RecolorClientSettings() {}

    private static HueTextureMode mode;
    private static boolean loaded;

    public static HueTextureMode getMode() {
        if (!loaded) {
            mode = load();
            loaded = true;
        }
        return mode;
    }

    public static void setMode(HueTextureMode newMode) {
        mode = newMode;
        loaded = true;
        save(newMode);
    }

    // ---- Mana HUD color ----
    // NaN means "not set".

    private static float manaHue = Float.NaN;
    private static boolean manaLoaded;

    public static float getManaHue() {
        if (!manaLoaded) {
            manaHue = loadManaHue();
            manaLoaded = true;
        }
        return manaHue;
    }

    public static void setManaHue(float hue) {
        manaHue = hue;
        manaLoaded = true;
        try {
            Path file = manaFile();
            if (Float.isNaN(hue)) {
                // Cleared: remove the file so a fresh launch starts unset.
                Files.deleteIfExists(file);
            } else {
                Files.createDirectories(file.getParent());
                // Float.toString writes a form that Float.parseFloat in loadManaHue reads back to
                // the same value.
                Files.writeString(file, Float.toString(hue), StandardCharsets.UTF_8);
            }
        } catch (IOException ignored) {
        }
    }

    private static Path manaFile() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config").resolve("recolor_tablet_mana_hue.txt");
    }

    private static float loadManaHue() {
        try {
            Path file = manaFile();
            if (!Files.exists(file)) return Float.NaN;
            String text = Files.readString(file, StandardCharsets.UTF_8).trim();
            // A file holding "210.5" yields 210.5. Unparsable text falls to the catch and reads as
            // unset (NaN).
            return Float.parseFloat(text);
        } catch (IOException | NumberFormatException ignored) {
            return Float.NaN;
        }
    }

    private static Path file() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config").resolve("recolor_tablet_style.txt");
    }

    private static HueTextureMode load() {
        try {
            Path file = file();
            if (Files.exists(file)) {
                String text = Files.readString(file, StandardCharsets.UTF_8).trim();
                // Only an exact "LEGACY", after trimming, selects LEGACY. Any other content, a
                // missing file or a read error falls through to RAMP.
                if (text.equals(HueTextureMode.LEGACY.name())) return HueTextureMode.LEGACY;
            }
        } catch (IOException ignored) {
        }
        return HueTextureMode.RAMP;
    }

    private static void save(HueTextureMode value) {
        try {
            Path file = file();
            Files.createDirectories(file.getParent());
            Files.writeString(file, value.name(), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }
}
