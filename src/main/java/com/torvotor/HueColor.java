package com.torvotor;

import org.joml.Vector3f;

/**
 * Hue maths shared by every recolor path. Hues are degrees in [0, 360); colours are either 0..1
 * float vectors (r, g, b) or packed {@code 0xRRGGBB} ints.
 *
 * <p>Replacing a hue keeps a colour's brightest and darkest channel, so its saturation and
 * brightness (or lightness) carry over and only the hue moves. A NaN hue stands for "no chosen
 * hue" (see {@link CasterRecolor#chosenHue}) and leaves the colour unchanged.
 */
public final class HueColor {
    private HueColor() {
    }

    /**
     * The caster's hue applied to a native colour: NaN (the school default) gives the colour back
     * unchanged, any other hue replaces the colour's hue. Always returns a new vector.
     */
    public static Vector3f applyHue(Vector3f color, float hue) {
        return replaceHue(color, hue);
    }

    /**
     * The colour with its hue set to {@code hue}, saturation and brightness kept; NaN keeps the
     * colour. Grey colours have no hue and stay grey. Always returns a new vector.
     */
    public static Vector3f replaceHue(Vector3f color, float hue) {
        if (Float.isNaN(hue)) {
            return new Vector3f(color);
        }
        // Keeps the extremes. For example, (0.8, 0.4, 0.2) at hue 120 gives (0.2, 0.8, 0.2). A
        // grey has max equal to min, so it stays grey.
        float max = Math.max(color.x(), Math.max(color.y(), color.z()));
        float min = Math.min(color.x(), Math.min(color.y(), color.z()));
        float[] rgb = fromHue(hue, max, min);
        return new Vector3f(rgb[0], rgb[1], rgb[2]);
    }

    /**
     * Packed-int form of {@link #replaceHue(Vector3f, float)}: {@code 0xRRGGBB} in, the same layout
     * out. Bits above the low 24 (an alpha byte) are kept as they are.
     */
    public static int replaceHue(int rgb, float hue) {
        if (Float.isNaN(hue)) {
            return rgb;
        }
        // Only the low 24 bits are decoded; the top byte is put back unchanged below.
        Vector3f color = new Vector3f(((rgb >> 16) & 0xFF) / 255.0F, ((rgb >> 8) & 0xFF) / 255.0F,
                (rgb & 0xFF) / 255.0F);
        return (rgb & 0xFF000000) | pack(replaceHue(color, hue));
    }

    /** The hue on the opposite side of the wheel, e.g. 200 gives 20; NaN stays NaN. */
    public static float complementHue(float hue) {
        // For example, 200 + 180 = 380, which wraps to 20.
        return normalize(hue + 180.0F);
    }

    /** The fully saturated, full-brightness colour of a hue as {@code 0xRRGGBB} (no alpha). */
    public static int hueToRgb(float hue) {
        // NaN is treated as 0 (red). For example, 120 gives 0x00FF00.
        float[] rgb = fromHue(Float.isNaN(hue) ? 0.0F : hue, 1.0F, 0.0F);
        return pack(new Vector3f(rgb[0], rgb[1], rgb[2]));
    }

    /** The hue of a colour in [0, 360); 0 for greys, which have none. */
    public static float hueOf(Vector3f color) {
        float r = color.x();
        float g = color.y();
        float b = color.z();
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        if (delta <= 0.0F) {
            return 0.0F;
        }
        float hue;
        // On a tie the earlier channel wins. For example, yellow (1, 1, 0) takes the r branch and
        // gives 60.
        if (max == r) {
            // Negative when b exceeds g. For example, magenta (1, 0, 1) gives -60, which wraps to
            // 300.
            hue = 60.0F * ((g - b) / delta);
        } else if (max == g) {
            hue = 60.0F * ((b - r) / delta + 2.0F);
        } else {
            hue = 60.0F * ((r - g) / delta + 4.0F);
        }
        return normalize(hue);
    }

    /** Wraps any degree value into [0, 360), e.g. -30 gives 330 and 725 gives 5; NaN stays NaN. */
    public static float normalize(float hue) {
        // Java's % keeps the sign of the input, so -30 % 360 is -30 until 360 is added.
        float h = hue % 360.0F;
        if (h < 0.0F) {
            h += 360.0F;
        }
        // A tiny negative input can round up to exactly 360 after the add.
        return h >= 360.0F ? 0.0F : h;
    }

    /**
     * r, g, b of the given hue whose brightest channel is {@code max} and darkest {@code min}; the
     * middle channel is placed between them by the hue's position inside its 60 degree sector.
     */
    private static float[] fromHue(float hue, float max, float min) {
        float h = normalize(hue) / 60.0F;
        // normalize keeps h below 6, so sector is 0..5 and default covers sector 5.
        int sector = (int) Math.floor(h);
        // For example, hue 90 gives h 1.5, sector 1 and f 0.5.
        float f = h - sector;
        float rise = min + (max - min) * f;
        float fall = max - (max - min) * f;
        switch (sector) {
            case 0:
                return new float[] {max, rise, min};
            case 1:
                return new float[] {fall, max, min};
            case 2:
                return new float[] {min, max, rise};
            case 3:
                return new float[] {min, fall, max};
            case 4:
                return new float[] {rise, min, max};
            default:
                return new float[] {max, min, fall};
        }
    }

    /** 0..1 channels rounded and clamped to {@code 0xRRGGBB}. */
    private static int pack(Vector3f color) {
        return (channel(color.x()) << 16) | (channel(color.y()) << 8) | channel(color.z());
    }

    private static int channel(float value) {
        // Rounded first, then clamped, so out-of-range channels become 0 or 255.
        return Math.max(0, Math.min(255, Math.round(value * 255.0F)));
    }
}
