package com.torvotor.client;

import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.HueColor;

import java.util.function.Predicate;

/** Recolor an entity/gui texture so it reads as the target hue.
 *  RAMP (default): hues become a shadow->highlight ramp around `target`, driven by each pixel's weighted relative-luminance rank; alpha is untouched.
 *  FLATTEN: uniform single-hue fill that keeps saturation and lightness.
 *  LEGACY: single-hue shift around the saturation-weighted mean hue. */
public final class HueRamp {

    private HueRamp() {}

    private static final double SHADOW_HUE_OFFSET = 30.0;   // shadow-side hue offset (degrees)
    private static final double HIGHLIGHT_HUE_OFFSET = 8.0; // highlight-side hue offset (degrees)
    private static final double FLAT_B = 0.5;   // flat-image fallback b
    private static final double MIN_RANGE = 0.1; // below this luminance span (p95 - p05), treat as flat
    private static final double FAR_START = 60.0; // hue deviation where pixels start leaving the ramp
    private static final double FAR_END = 120.0;  // hue deviation where pixels have fully left the ramp

    public static void recolor(NativeImage img, float targetHueDegrees, HueTextureMode mode) {
        int w = img.getWidth();
        int h = img.getHeight();
        double target = norm(targetHueDegrees);

        if (mode == HueTextureMode.COMPRESS_RAMP) {
            // This runs before the mode checks. COMPRESS_RAMP then falls through to the default
            // ramp path and sees the already-compressed lightness.
            compressHighlights(img, w, h); // then recolored by the default ramp below
        }

        if (mode == HueTextureMode.FLATTEN) {
            // Uniform tint: replace hue while preserving S/L.
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int abgr = img.getPixelRGBA(x, y);
                    int a = (abgr >>> 24) & 0xFF;
                    if (a == 0) continue;
                    // NativeImage pixels are packed ABGR: red is the low byte, blue is bits 16-23.
                    // The byte order must match pack().
                    double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                    img.setPixelRGBA(x, y, pack(a, hslToRgb(target, hsl[1], hsl[2])));
                }
            }
            return;
        }

        if (mode == HueTextureMode.RAMP_DRUIDIC) {
            recolorDruidic(img, w, h, target);
            return;
        }

        if (mode == HueTextureMode.RAMP_ENDERCONIC_SCEPTER) {
            recolorIncludeAndNeutralize(img, w, h, target, HueRamp::isPurplePinkWindow, HueRamp::isOffNoteBlueWindow);
            return;
        }

        if (mode == HueTextureMode.RAMP_DIVINE_SCEPTER) {
            recolorIncludeAndNeutralize(img, w, h, target, HueRamp::goldColor, HueRamp::isOffNoteBlueWindow);
            return;
        }

        if (mode == HueTextureMode.RAMP_HAMMER_OF_JUSTICE) {
            recolorHammerOfJustice(img, w, h, target);
            return;
        }

        if (mode == HueTextureMode.RAMP_TRUE_NIGHTS_EDGE) {
            recolorTrueNightsEdge(img, w, h, target);
            return;
        }

        // The rigid modes move hues without the luminance ramp; saturation and lightness are kept.
        if (mode == HueTextureMode.ROTATE) {
            recolorIncludeAndNeutralize(img, w, h, target, hsl -> true, hsl -> false);
            return;
        }
        if (mode == HueTextureMode.SAT_MASK_ROTATE) {
            recolorIncludeAndNeutralize(img, w, h, target, hsl -> hsl[1] >= 0.35, hsl -> false);
            return;
        }
        if (mode == HueTextureMode.COOL_MASK_ROTATE) {
            recolorIncludeAndNeutralize(img, w, h, target, hsl -> hsl[0] >= 150 && hsl[0] <= 275 && hsl[1] >= 0.15, hsl -> false);
            return;
        }
        if (mode == HueTextureMode.MAGNETRON_BODY) {
            // Like the hammer's accents, the red and blue poles stay as they are.
            recolorIncludeAndNeutralize(img, w, h, target, hsl -> hsl[1] >= 0.10 && !isRedPole(hsl) && !isBluePole(hsl), hsl -> false);
            return;
        }
        if (mode == HueTextureMode.ROTATE_CAP) {
            recolorRotateCapped(img, w, h, target);
            return;
        }
        if (mode == HueTextureMode.SHIFT) {
            // Here the value is a delta: with 30, a hue of 200 becomes 230.
            recolorShift(img, w, h, target);
            return;
        }
        if (mode == HueTextureMode.GLOW) {
            recolorGlow(img, w, h, target);
            return;
        }
        if (mode == HueTextureMode.RAMP_DUAL_RED_BLUE_COMPLEMENT) {
            recolorTwoRegions(img, w, h, target, HueRamp::isRedPole, HueRamp::isBluePole);
            return;
        }

        // Mask modes recolor only the pixels that masked() accepts. All others are skipped in both
        // passes and keep their exact original bytes.
        boolean maskOnly = mode == HueTextureMode.RAMP_EXCLUDE_GOLD_AND_PAPER
                || mode == HueTextureMode.RAMP_EXCLUDE_PAPER
                || mode == HueTextureMode.RAMP_INCLUDE_FIRE
                || mode == HueTextureMode.RAMP_INCLUDE_SCULK
                || mode == HueTextureMode.RAMP_INCLUDE_ICE
                || mode == HueTextureMode.RAMP_INCLUDE_BLOOD_RED
                || mode == HueTextureMode.RAMP_NECRONOMICON
                || mode == HueTextureMode.RED_MASK
                || mode == HueTextureMode.RAMP_EXCLUDE_GOLD
                || mode == HueTextureMode.RAMP_INCLUDE_CHARGED_SANDS_BLUE
                || mode == HueTextureMode.RAMP_INCLUDE_GREEN_TEAL
                || mode == HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE
                || mode == HueTextureMode.RAMP_INCLUDE_GREEN_GEM
                || mode == HueTextureMode.RAMP_INCLUDE_GOLD
                || mode == HueTextureMode.RAMP_INCLUDE_BLUE_NARROW
                || mode == HueTextureMode.RAMP_DRACONIC_SPLITTER
                || mode == HueTextureMode.RAMP_INCLUDE_GREEN_FOLIAGE
                || mode == HueTextureMode.RAMP_EXCLUDE_BROWN
                || mode == HueTextureMode.RAMP_INCLUDE_BLUE_PURPLE
                || mode == HueTextureMode.RAMP_INCLUDE_STARFURY_PINK
                || mode == HueTextureMode.RAMP_INCLUDE_RED_GEM
                || mode == HueTextureMode.RAMP_INCLUDE_LIGHTNING_GLOW
                || mode == HueTextureMode.RAMP_INCLUDE_MAGENTA_GEM
                || mode == HueTextureMode.RAMP_INCLUDE_EMERALD_GEM
                || mode == HueTextureMode.RAMP_INCLUDE_BLUE_PINK_PURPLE
                || mode == HueTextureMode.RAMP_EXCLUDE_GREY
                || mode == HueTextureMode.RAMP_INCLUDE_NEXUS_PURPLE
                || mode == HueTextureMode.RAMP_INCLUDE_GREEN_TEAL_BROAD
                || mode == HueTextureMode.RAMP_INCLUDE_GEO_GEM
                || mode == HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30
                || mode == HueTextureMode.RAMP_EXCLUDE_SCEPTER_WOOD_SHAFT
                || mode == HueTextureMode.RAMP_EXCLUDE_SCEPTER_NAVY_SHAFT
                || mode == HueTextureMode.RAMP_EXCLUDE_SCEPTER_DARK_SHAFT
                || mode == HueTextureMode.RAMP_DUAL_WINDOWED_RED_BLUE
                || mode == HueTextureMode.RAMP_EXCLUDE_MOUTH
                || mode == HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE
                || mode == HueTextureMode.RAMP_EXCLUDE_ENDSTONE;

        // Pass 1: saturation-weighted circular mean hue -> the image's single anchor, plus a weighted luminance histogram. (Sat-weighting keeps grey noise from skewing it.)
        double sumSin = 0, sumCos = 0, sumW = 0;
        double[] lhist = new double[256];
        double[] hsl = new double[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double rr = ((abgr) & 0xFF) / 255.0;
                double gg = ((abgr >> 8) & 0xFF) / 255.0;
                double bb = ((abgr >> 16) & 0xFF) / 255.0;
                rgbToHsl(rr, gg, bb, hsl);
                // The same mask test must run in both passes. Otherwise the anchor and the
                // luminance rank would be computed over pixels different from the ones recolored.
                if (maskOnly && !masked(mode, hsl)) {
                    continue; // preserve masked-out pixels entirely
                }
                // The weight is alpha times saturation, so translucent and grey pixels add little.
                // Zero-weight pixels are left out of both the anchor and the histogram, yet pass 2
                // still recolors them.
                double wgt = (a / 255.0) * hsl[1];
                if (wgt <= 0) continue;
                double rad = Math.toRadians(hsl[0]);
                sumSin += Math.sin(rad) * wgt;
                sumCos += Math.cos(rad) * wgt;
                sumW += wgt;
                // The luma is rounded into bins 0..255. The min guards the rounding edge so an
                // input of exactly 1.0 lands in bin 255.
                lhist[(int) Math.min(255, Math.round(relativeLuma(rr, gg, bb) * 255.0))] += wgt;
            }
        }
        boolean anchored = sumW > 0;
        // atan2 of the weighted sine and cosine sums gives a circular mean. For example, hues 350
        // and 10 average to 0, not 180.
        double anchor = anchored ? norm(Math.toDegrees(Math.atan2(sumSin, sumCos))) : 0;

        // Weighted luminance CDF: b is each pixel's relative brightness rank within the image.
        double p05 = percentile(lhist, sumW, 0.05);
        double p95 = percentile(lhist, sumW, 0.95);
        double lRange = p95 - p05;
        double[] cdf = new double[256];
        double acc = 0;
        // Each bin's CDF is the weight below it plus half its own weight, a midpoint rank. A
        // texture made of only two equal-weight luma levels gets b = 0.25 and 0.75, not 0.5 and
        // 1.0. With sumW == 0 every bin reads 0.5.
        for (int i = 0; i < 256; i++) {
            double half = lhist[i] / 2.0;
            cdf[i] = sumW > 0 ? (acc + half) / sumW : 0.5;
            acc += lhist[i];
        }
        double comp = yellowGreenCompression(target);
        double spread = mode == HueTextureMode.RAMP_TIGHT ? 0.5 : 1.0;

        // Pass 2: recolor each pixel (or apply legacy shift).
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double rr = ((abgr) & 0xFF) / 255.0;
                double gg = ((abgr >> 8) & 0xFF) / 255.0;
                double bb = ((abgr >> 16) & 0xFF) / 255.0;
                rgbToHsl(rr, gg, bb, hsl);
                if (maskOnly && !masked(mode, hsl)) {
                    continue; // preserve masked-out pixels entirely
                }

                double newSat = hsl[1];
                double newL = hsl[2];
                double newHue;

                // anchored is false when every included pixel has zero saturation, as in a grey
                // image or a mask that selected only greys. Grey pixels stay grey under any hue,
                // so this branch has no visible effect on them.
                if (!anchored) {
                    // Grey image (sumW==0): no anchor to ramp around, so fall back to shifting every hue by the target.
                    newHue = norm(hsl[0] + target);
                } else if (mode == HueTextureMode.LEGACY) {
                    double dev = circDiff(hsl[0], anchor);
                    // Pixels within 60 degrees of the anchor get the full shift. Between 60 and
                    // 120 the shift eases to nothing, so at dev = 90 far = 0.5 and the pixel moves
                    // half of target - anchor. Beyond 120 the hue is unchanged.
                    double far = smooth(clamp01((Math.abs(dev) - FAR_START) / (FAR_END - FAR_START)));
                    newHue = norm(hsl[0] + circDiff(target, anchor) * (1 - far));
                    // The saturation boost grows with the existing saturation. s = 0.5 near the
                    // anchor becomes 0.5 * 1.3 = 0.65, while greys barely move.
                    newSat = Math.min(1, hsl[1] * (1 + 0.6 * (hsl[1]) * (1 - far)));
                } else {
                    // Below a 0.1 luminance span the rank is mostly noise, so every pixel sits
                    // mid-ramp at b = 0.5.
                    double b = (lRange < MIN_RANGE) ? FLAT_B
                            : cdf[(int) Math.min(255, Math.round(relativeLuma(rr, gg, bb) * 255.0))];
                    // Ramp around the target: highlights (b near 1) lean up to +HIGHLIGHT_HUE_OFFSET
                    // degrees, shadows (b near 0) fall up to -SHADOW_HUE_OFFSET degrees on a cubic
                    // curve. With comp = 0: b = 1 gives target + 8, b = 0.5 gives target + 4 - 3.75,
                    // b = 0 gives target - 30. A yellow-green target (comp = 1) shrinks these to +4
                    // and -4.5.
                    double rampHue = target + spread * HIGHLIGHT_HUE_OFFSET * (1 - 0.5 * comp) * b
                            - spread * SHADOW_HUE_OFFSET * (1 - 0.85 * comp) * (1 - b) * (1 - b) * (1 - b);
                    double dev = circDiff(hsl[0], anchor);
                    double far = smooth(clamp01((Math.abs(dev) - FAR_START) / (FAR_END - FAR_START)));
                    // far = 0 keeps the ramp hue. far = 1 places the pixel at target plus its own
                    // deviation from the anchor, so hues 120+ degrees away from the anchor (for
                    // example a secondary accent) keep their relation to it instead of collapsing
                    // onto the ramp.
                    newHue = norm(rampHue + circDiff(target + dev, rampHue) * far);
                    if (comp > 0) {
                        // The yellow-green adjustment applies only to pixels on the ramp (far near
                        // 0). It lifts saturation up to 30% and pulls lightness above 0.6 down by
                        // up to 0.1, fully so by L = 0.9.
                        double keep = comp * (1 - far);
                        newSat = Math.min(1, hsl[1] * (1 + 0.3 * keep));
                        double top = smooth(clamp01((hsl[2] - 0.6) / 0.3));
                        newL = clamp01(hsl[2] - 0.1 * keep * top);
                    }
                    // Item-specific: spread lightness along the luminance rank.
                    if (mode == HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE) {
                        // Lightness is spread by up to ±0.06 around the original, brightest-ranked
                        // pixels lighter. This overrides any newL set by the yellow-green step.
                        newL = clamp01(hsl[2] + 0.12 * (b - 0.5));
                    }
                }

                img.setPixelRGBA(x, y, pack(a, hslToRgb(newHue, newSat, newL)));
            }
        }
    }

    /** Whether a pixel is recolored under the given mask mode; any other mode uses the red mask. */
    private static boolean masked(HueTextureMode mode, double[] hsl) {
        if (mode == HueTextureMode.RAMP_EXCLUDE_GOLD_AND_PAPER) {
            return !goldColor(hsl) && !paperWhite(hsl);
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_PAPER) {
            return !paperWhite(hsl);
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_FIRE) {
            return (hsl[0] <= 60 || hsl[0] >= 345) && hsl[1] >= 0.3;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_SCULK) {
            return hsl[0] >= 150 && hsl[0] <= 250 && hsl[1] >= 0.15;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_ICE) {
            return hsl[0] >= 150 && hsl[0] <= 260 && hsl[1] >= 0.10;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_BLOOD_RED) {
            return (hsl[0] <= 32 || hsl[0] >= 330) && hsl[1] >= 0.25;
        }
        if (mode == HueTextureMode.RAMP_NECRONOMICON) {
            // Pale low-saturation pixels are always kept, whatever their hue.
            if (hsl[1] <= 0.25 && hsl[2] >= 0.30) return false;
            return !(hsl[0] >= 25 && hsl[0] <= 55 && hsl[1] >= 0.25);
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_GOLD) {
            return !goldColor(hsl);
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_CHARGED_SANDS_BLUE) {
            return hsl[0] >= 160 && hsl[0] <= 245;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_GREEN_TEAL) {
            return hsl[0] >= 70 && hsl[0] <= 222 && hsl[1] >= 0.30;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_SATURATED_BLUE) {
            return hsl[0] >= 170 && hsl[0] <= 220 && hsl[1] >= 0.55;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_GREEN_GEM) {
            return hsl[0] >= 100 && hsl[0] <= 150 && hsl[1] >= 0.45;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_GOLD) {
            return goldColor(hsl);
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_BLUE_NARROW) {
            return hsl[0] >= 185 && hsl[0] <= 240 && hsl[1] >= 0.20;
        }
        if (mode == HueTextureMode.RAMP_DRACONIC_SPLITTER) {
            return draconicSplitterMasked(hsl);
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_GREEN_FOLIAGE) {
            return hsl[0] >= 80 && hsl[0] <= 120 && hsl[1] >= 0.30;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_GEO_GEM) {
            return hsl[0] >= 75 && hsl[0] <= 140 && hsl[1] >= 0.25;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30) {
            return hsl[1] > 0.30;
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_SCEPTER_WOOD_SHAFT) {
            return !brownColor(hsl);
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_SCEPTER_NAVY_SHAFT) {
            return !(hsl[0] >= 200 && hsl[0] <= 250 && hsl[2] <= 0.35);
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_SCEPTER_DARK_SHAFT) {
            return hsl[2] > 0.20;
        }
        if (mode == HueTextureMode.RAMP_DUAL_WINDOWED_RED_BLUE) {
            return isRedPole(hsl) || isBluePole(hsl);
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_BROWN) {
            return !brownColor(hsl);
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_BLUE_PURPLE) {
            return hsl[0] >= 210 && hsl[0] <= 250 && hsl[1] >= 0.15;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_STARFURY_PINK) {
            return hsl[0] >= 325 && hsl[0] <= 350 && hsl[1] >= 0.30;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_RED_GEM) {
            return (hsl[0] <= 8 || hsl[0] >= 352) && hsl[1] >= 0.50;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_LIGHTNING_GLOW) {
            return hsl[0] >= 185 && hsl[0] <= 240 && hsl[1] >= 0.60;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_MAGENTA_GEM) {
            return hsl[0] >= 318 && hsl[0] <= 344 && hsl[1] >= 0.35;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_EMERALD_GEM) {
            return hsl[0] >= 120 && hsl[0] <= 158 && hsl[1] >= 0.85;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_BLUE_PINK_PURPLE) {
            return (hsl[0] >= 225 && hsl[0] <= 260 && hsl[1] >= 0.20)
                    || (hsl[0] >= 295 && hsl[0] <= 325 && hsl[1] >= 0.20);
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_GREY) {
            return hsl[1] >= 0.10;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_NEXUS_PURPLE) {
            return hsl[0] >= 260 && hsl[0] <= 320 && hsl[1] >= 0.30;
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_GREEN_TEAL_BROAD) {
            return hsl[0] >= 65 && hsl[0] <= 215 && hsl[1] >= 0.20;
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_MOUTH) {
            // The pinkish-red flesh of an open mouth.
            return !((hsl[0] >= 330 || hsl[0] <= 15) && hsl[1] >= 0.20 && hsl[2] >= 0.25);
        }
        if (mode == HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE) {
            return hsl[0] >= 255 && hsl[0] <= 315 && hsl[1] >= 0.15;
        }
        if (mode == HueTextureMode.RAMP_EXCLUDE_ENDSTONE) {
            // End stone's pale yellow.
            return !(hsl[0] >= 40 && hsl[0] <= 75 && hsl[1] >= 0.15 && hsl[2] >= 0.45);
        }
        return redMasked(hsl);
    }

    private static boolean brownColor(double[] hsl) {
        double h = hsl[0];
        double s = hsl[1];
        return (h <= 30 || h >= 340) && s >= 0.25;
    }

    private static boolean isHammerAccentWindow(double[] hsl) {
        return (hsl[0] >= 340 || hsl[0] <= 12) && hsl[1] >= 0.60;
    }

    private static boolean isYellowGreenWindow(double[] hsl) {
        return hsl[0] >= 40 && hsl[0] <= 180 && hsl[1] >= 0.50;
    }

    /**
     * Two anchors are used so the accent and the body rotate independently. The accent is
     * re-centred on the target, and the body keeps its hue offsets.
     */
    private static void recolorTrueNightsEdge(NativeImage img, int w, int h, double target) {
        // Separate saturation-weighted circular-mean anchors for the yellow-green accent and the rest of the body.
        double bodySumSin = 0, bodySumCos = 0, bodySumW = 0;
        double accentSumSin = 0, accentSumCos = 0, accentSumW = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                double wgt = (a / 255.0) * hsl[1];
                if (wgt <= 0) continue;
                double rad = Math.toRadians(hsl[0]);
                if (isYellowGreenWindow(hsl)) {
                    accentSumSin += Math.sin(rad) * wgt;
                    accentSumCos += Math.cos(rad) * wgt;
                    accentSumW += wgt;
                } else {
                    bodySumSin += Math.sin(rad) * wgt;
                    bodySumCos += Math.cos(rad) * wgt;
                    bodySumW += wgt;
                }
            }
        }
        // A group without weighted pixels falls back to the target as its anchor.
        double bodyAnchor = bodySumW > 0 ? norm(Math.toDegrees(Math.atan2(bodySumSin, bodySumCos))) : target;
        double accentAnchor = accentSumW > 0 ? norm(Math.toDegrees(Math.atan2(accentSumSin, accentSumCos))) : target;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                if (isYellowGreenWindow(hsl)) {
                    // Accent: centered on the target, keeping its spread around the accent anchor, slightly more saturated.
                    double dev = circDiff(hsl[0], accentAnchor);
                    double newHue = norm(target + dev);
                    // At dev = +10 degrees lightness rises by 0.18, so small hue spreads show
                    // strongly as lightness changes.
                    double newL = clamp01(hsl[2] + dev * 0.018); // lightness follows the hue deviation from the accent anchor
                    double newSat = Math.min(1, hsl[1] * 1.15);
                    img.setPixelRGBA(x, y, pack(a, hslToRgb(newHue, newSat, newL)));
                } else {
                    // The body is rotated rigidly by target - bodyAnchor, with saturation and
                    // lightness unchanged.
                    double newHue = norm(hsl[0] + circDiff(target, bodyAnchor));
                    img.setPixelRGBA(x, y, pack(a, hslToRgb(newHue, hsl[1], hsl[2])));
                }
            }
        }
    }

    private static void recolorHammerOfJustice(NativeImage img, int w, int h, double target) {
        // The body is shifted so its anchor lands on the target; accent pixels are left unchanged.
        double bodyTarget = norm(target);
        double bodySumSin = 0, bodySumCos = 0, bodySumW = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                if (isHammerAccentWindow(hsl)) continue; // accents are excluded from the body anchor
                double wgt = (a / 255.0) * hsl[1];
                if (wgt <= 0) continue;
                double rad = Math.toRadians(hsl[0]);
                bodySumSin += Math.sin(rad) * wgt;
                bodySumCos += Math.cos(rad) * wgt;
                bodySumW += wgt;
            }
        }
        // No weighted body pixels -> the anchor is the target itself, so nothing shifts.
        double bodyAnchor = bodySumW > 0 ? norm(Math.toDegrees(Math.atan2(bodySumSin, bodySumCos))) : bodyTarget;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                // The accent test uses the original hue. This is safe here because each pixel is
                // read and written once per pass.
                if (isHammerAccentWindow(hsl)) continue; // accent pixels stay unchanged
                double newHue = norm(hsl[0] + circDiff(bodyTarget, bodyAnchor));
                img.setPixelRGBA(x, y, pack(a, hslToRgb(newHue, hsl[1], hsl[2])));
            }
        }
    }

    /** Purple-to-pink pixels with some saturation. */
    private static boolean isPurplePinkWindow(double[] hsl) {
        return hsl[0] >= 265 && hsl[0] <= 340 && hsl[1] >= 0.15;
    }

    private static void recolorIncludeAndNeutralize(
        NativeImage img,
        int w,
        int h,
        double target,
        Predicate<double[]> includeWindow,
        Predicate<double[]> neutralizeWindow
    ) {
        // Shift included pixels so their saturation-weighted circular-mean hue lands on the target; desaturate pixels in the neutralize window.
        // With nothing included, the anchor equals the target, so the shift is zero.
        double anchor = anchorOf(img, w, h, includeWindow, norm(target));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                // The include test wins over neutralize for pixels matching both. Neutralized
                // pixels keep their lightness and lose all saturation.
                if (includeWindow.test(hsl)) {
                    double newHue = norm(hsl[0] + circDiff(target, anchor));
                    img.setPixelRGBA(x, y, pack(a, hslToRgb(newHue, hsl[1], hsl[2])));
                } else if (neutralizeWindow.test(hsl)) {
                    img.setPixelRGBA(x, y, pack(a, hslToRgb(hsl[0], 0.0, hsl[2])));
                }
            }
        }
    }

    private static boolean isOffNoteBlueWindow(double[] hsl) {
        return hsl[0] >= 170 && hsl[0] <= 205 && hsl[1] >= 0.05 && hsl[1] <= 0.75;
    }

    /** Colored pixels in the red band around 0°. */
    private static boolean draconicSplitterMasked(double[] hsl) {
        double h = hsl[0];
        double s = hsl[1];
        if (s < 0.12) return false;
        return h <= 12 || h >= 330;
    }

    /** Reddish hues, plus deep oranges up to hue 35 at high saturation. */
    private static boolean redMasked(double[] hsl) {
        double h = hsl[0];
        double s = hsl[1];
        if (s < 0.12) return false;   // grey pixels carry no hue
        if (h <= 18 || h >= 330) return true;
        return h <= 35 && s >= 0.50;   // oranges below hue 35 count only at high saturation
    }

    /** Gold/orange-yellow hues with some saturation, excluding near-black and near-white. */
    private static boolean goldColor(double[] hsl) {
        double h = hsl[0];
        double s = hsl[1];
        double l = hsl[2];
        return h >= 5 && h <= 72 && s >= 0.15 && l >= 0.06 && l <= 0.92;
    }

    private static boolean paperWhite(double[] hsl) {
        return hsl[1] <= 0.15 && hsl[2] >= 0.27;
    }

    /** Two independent rotations: the green body is shifted so its anchor lands on the target, the red/pink flowers so theirs lands on the target's complement.
     *  Each region anchors on its own saturation-weighted circular mean; other pixels are left unchanged. */
    private static void recolorDruidic(NativeImage img, int w, int h, double target) {
        recolorTwoRegions(img, w, h, target, hsl -> druidicRegion(hsl) == 1, hsl -> druidicRegion(hsl) == 2);
    }

    /** The first region is rotated so its anchor lands on the target, the second so its anchor lands on the
     *  target's complement; a pixel in neither region is left unchanged. */
    private static void recolorTwoRegions(NativeImage img, int w, int h, double target,
                                          Predicate<double[]> first, Predicate<double[]> second) {
        double bodyTarget = norm(target);
        // Flowers with no weighted pixels use compTarget as their anchor, which again means no
        // shift.
        double compTarget = norm(HueColor.complementHue((float) target));
        double bodyAnchor = anchorOf(img, w, h, first, bodyTarget);
        double flowerAnchor = anchorOf(img, w, h, second, compTarget);

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                // Pixels in neither region, meaning unsaturated or off-window pixels, are left
                // untouched.
                double newHue;
                if (first.test(hsl)) {
                    newHue = norm(hsl[0] + circDiff(bodyTarget, bodyAnchor));
                } else if (second.test(hsl)) {
                    newHue = norm(hsl[0] + circDiff(compTarget, flowerAnchor));
                } else {
                    continue;
                }
                img.setPixelRGBA(x, y, pack(a, hslToRgb(newHue, hsl[1], hsl[2])));
            }
        }
    }

    /** 1 = green body (hue 60-150), 2 = red/pink flowers (hue 330-15, saturated), 0 = untouched. */
    private static int druidicRegion(double[] hsl) {
        double h = hsl[0];
        double s = hsl[1];
        if (h >= 60 && h <= 150 && s >= 0.10) {
            return 1;
        }
        if ((h >= 330 || h <= 15) && s >= 0.25) {
            return 2;
        }
        return 0;
    }

    /**
     * The saturation-weighted circular-mean hue of the image, the anchor the ramp turns around,
     * or NaN for an image without any coloured pixel.
     */
    public static float anchorHue(NativeImage img) {
        return (float) anchorOf(img, img.getWidth(), img.getHeight(), hsl -> true, Double.NaN);
    }

    /** The saturation-weighted circular-mean hue of the pixels {@code include} accepts, or {@code fallback} when none is coloured. */
    private static double anchorOf(NativeImage img, int w, int h, Predicate<double[]> include, double fallback) {
        double sumSin = 0, sumCos = 0, sumW = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                if (!include.test(hsl)) continue;
                double wgt = (a / 255.0) * hsl[1];
                if (wgt <= 0) continue;
                double rad = Math.toRadians(hsl[0]);
                sumSin += Math.sin(rad) * wgt;
                sumCos += Math.cos(rad) * wgt;
                sumW += wgt;
            }
        }
        return sumW > 0 ? norm(Math.toDegrees(Math.atan2(sumSin, sumCos))) : fallback;
    }

    /** A magnet's red pole. */
    private static boolean isRedPole(double[] hsl) {
        return (hsl[0] <= 20 || hsl[0] >= 340) && hsl[1] >= 0.25;
    }

    /** A magnet's blue pole. */
    private static boolean isBluePole(double[] hsl) {
        return hsl[0] >= 190 && hsl[0] <= 250 && hsl[1] >= 0.25;
    }

    /**
     * ROTATE, with each pixel's lightness lowered where the new hue would make it brighter
     * (relative luminance) than it was, so a dark blue turned yellow does not glare.
     */
    private static void recolorRotateCapped(NativeImage img, int w, int h, double target) {
        double delta = circDiff(target, anchorOf(img, w, h, hsl -> true, target));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double r = ((abgr) & 0xFF) / 255.0, g = ((abgr >> 8) & 0xFF) / 255.0, b = ((abgr >> 16) & 0xFF) / 255.0;
                double[] hsl = rgbToHsl(r, g, b);
                double newHue = norm(hsl[0] + delta);
                double cap = relativeLuma(r, g, b);
                double[] rgb = hslToRgb(newHue, hsl[1], hsl[2]);
                if (relativeLuma(rgb[0], rgb[1], rgb[2]) > cap) {
                    // Luminance grows with lightness, so halving the interval 16 times finds the
                    // brightest lightness that stays at or below the cap.
                    double lo = 0, hi = hsl[2];
                    for (int i = 0; i < 16; i++) {
                        double mid = (lo + hi) / 2;
                        double[] m = hslToRgb(newHue, hsl[1], mid);
                        if (relativeLuma(m[0], m[1], m[2]) > cap) hi = mid; else lo = mid;
                    }
                    rgb = hslToRgb(newHue, hsl[1], lo);
                }
                img.setPixelRGBA(x, y, pack(a, rgb));
            }
        }
    }

    /** Every pixel's hue moved by {@code delta} degrees; saturation and lightness kept. */
    private static void recolorShift(NativeImage img, int w, int h, double delta) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                img.setPixelRGBA(x, y, pack(a, hslToRgb(norm(hsl[0] + delta), hsl[1], hsl[2])));
            }
        }
    }

    /**
     * An emissive texture: every coloured pixel takes the target hue and its saturation is lifted
     * to its square root (0.25 becomes 0.5), so a pale glow reads as the hue; greys and a white
     * core stay as they are.
     */
    private static void recolorGlow(NativeImage img, int w, int h, double target) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                if (hsl[1] <= 0) continue;
                img.setPixelRGBA(x, y, pack(a, hslToRgb(target, Math.sqrt(hsl[1]), hsl[2])));
            }
        }
    }

    private static void compressHighlights(NativeImage img, int w, int h) {
        // Lightness above 0.645 is compressed to 35% of its excess over that threshold.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int abgr = img.getPixelRGBA(x, y);
                int a = (abgr >>> 24) & 0xFF;
                if (a == 0) continue;
                double[] hsl = rgbToHsl(((abgr) & 0xFF) / 255.0, ((abgr >> 8) & 0xFF) / 255.0, ((abgr >> 16) & 0xFF) / 255.0);
                if (hsl[2] <= 0.645) continue; // leave everything at or below the threshold alone
                // Example: L = 0.945 becomes 0.645 + 0.3 * 0.35 = 0.75. Highlights are squeezed
                // into 0.645..0.87.
                double newL = 0.645 + (hsl[2] - 0.645) * 0.35;
                img.setPixelRGBA(x, y, pack(a, hslToRgb(hsl[0], hsl[1], newL)));
            }
        }
    }

    private static int pack(int a, double[] rgb) { // rgb = {r,g,b} in 0..1
        int r = clamp255(rgb[0]), g = clamp255(rgb[1]), b = clamp255(rgb[2]);
        // The output layout is ABGR, matching getPixelRGBA. Alpha is assumed to be 0..255, since a
        // is not masked.
        return (a << 24) | (b << 16) | (g << 8) | r;
    }

    /** Hermite smoothstep for t in 0..1: 3t^2 - 2t^3 (flat tangents at
     *  both ends, so the falloff eases in and out without slope discontinuities). */
    private static double smooth(double t) {
        return 3 * t * t - 2 * t * t * t;
    }

    /** Weighted percentile of a 256-bin histogram; q in 0..1. Empty histogram -> 0.5. */
    private static double percentile(double[] hist, double total, double q) {
        // An empty histogram yields 0.5 for both percentiles, so lRange becomes 0 and the flat
        // fallback applies.
        if (total <= 0) return 0.5;
        double acc = 0;
        double want = total * q;
        for (int i = 0; i < hist.length; i++) {
            acc += hist[i];
            // The first bin whose cumulative weight reaches q * total is returned as a luma in
            // 0..1. The trailing 1.0 handles float shortfall.
            if (acc >= want) return i / 255.0;
        }
        return 1.0;
    }

    private static double clamp01(double v) {
        return Math.max(0, Math.min(1, v));
    }

    private static int clamp255(double v) {
        return (int) Math.round(Math.max(0, Math.min(1, v)) * 255.0);
    }

    /** Shortest signed circular difference (degrees) of h relative to center, in (-180..180]. */
    private static double circDiff(double h, double center) {
        // Java % keeps the sign of the dividend, so d starts in (-360, 360) and is folded once
        // each way. Example: circDiff(10, 350) = 20.
        double d = (h - center) % 360;
        if (d > 180) d -= 360;
        if (d <= -180) d += 360;
        return d;
    }

    private static double norm(double h) {
        // Negative inputs come back into [0, 360), for example -30 becomes 330.
        h %= 360;
        return h < 0 ? h + 360 : h;
    }

    private static double relativeLuma(double r, double g, double b) {
        // These are the sRGB/Rec. 709 luma weights applied to the stored values directly, without
        // linearization, so this is only an approximate relative luminance.
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    private static double yellowGreenCompression(double hue) {
        // Weight 0..1 for yellow-green targets: full between 72 and 105 degrees, easing out to 0 at 58 and 125 degrees.
        if (hue <= 58 || hue >= 125) return 0;
        // The weight is 0.5 at hue 65 and at hue 115, the midpoints of the two eases.
        if (hue < 72) return smooth((hue - 58) / 14.0);
        if (hue <= 105) return 1;
        return smooth((125 - hue) / 20.0);
    }

    // ---- HSL conversion (hue in degrees 0..360, saturation and lightness 0..1) ----
    private static double[] rgbToHsl(double r, double g, double b) {
        double[] out = new double[3];
        rgbToHsl(r, g, b, out);
        return out;
    }

    // Allocation-free writer for the per-pixel loops (fills the out array).
    private static void rgbToHsl(double r, double g, double b, double[] out) {
        // Exact equality comparisons are safe here because max is one of r, g, b. Ties resolve in
        // the order red, then green, then blue.
        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        double l = (max + min) / 2.0;
        double h = 0, s = 0;
        if (max != min) {
            double d = max - min;
            s = l < 0.5 ? d / (max + min) : d / (2.0 - max - min);
            if (max == r) {
                // A red-max pixel with g < b gives a negative sector. The modulo keeps it in (-6,
                // 6), and negatives are wrapped to 360 below.
                h = ((g - b) / d) % 6.0;
            } else if (max == g) {
                h = (b - r) / d + 2.0;
            } else {
                h = (r - g) / d + 4.0;
            }
            h *= 60.0;
            if (h < 0) h += 360.0;
        }
        out[0] = h;
        out[1] = s;
        out[2] = l;
    }

    private static double[] hslToRgb(double h, double s, double l) {
        double c = (1 - Math.abs(2 * l - 1)) * s;
        // Hue must be in [0, 360). Values of 360 or more fall into the last sector, and the norm()
        // calls before every hslToRgb ensure this.
        double hp = h / 60.0;
        double x = c * (1 - Math.abs(hp % 2 - 1));
        double r1, g1, b1;
        if (hp < 1) {
            r1 = c;
            g1 = x;
            b1 = 0;
        } else if (hp < 2) {
            r1 = x;
            g1 = c;
            b1 = 0;
        } else if (hp < 3) {
            r1 = 0;
            g1 = c;
            b1 = x;
        } else if (hp < 4) {
            r1 = 0;
            g1 = x;
            b1 = c;
        } else if (hp < 5) {
            r1 = x;
            g1 = 0;
            b1 = c;
        } else {
            r1 = c;
            g1 = 0;
            b1 = x;
        }
        // With s = 0, c is 0 and all three channels equal l, which is how the neutralize branch
        // produces grey.
        double m = l - c / 2.0;
        return new double[]{r1 + m, g1 + m, b1 + m};
    }
}
