// Stand-in for Minecraft 1.21.1 (not shipped with the mod): NativeImage, an image held as an int pixel array.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/**
 * Pixels are packed ABGR as Minecraft's getters return them: {@code getPixelRGBA} gives
 * {@code 0xAABBGGRR} (red in the low byte). PNGs are read and written through javax.imageio.
 * A closed image has no pixels; any access after {@link #close()} throws.
 */
public final class NativeImage implements AutoCloseable {
    public enum Format {
        RGBA,
        RGB,
        LUMINANCE_ALPHA,
        LUMINANCE
    }

    private final Format format;
    private final int width;
    private final int height;
    private int[] pixels;

    public NativeImage(int width, int height, boolean useCalloc) {
        this(Format.RGBA, width, height, useCalloc);
    }

    public NativeImage(Format format, int width, int height, boolean useCalloc) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Invalid texture size: " + width + "x" + height);
        }
        this.format = format;
        this.width = width;
        this.height = height;
        // useCalloc is ignored: the array always starts zeroed, whereas Minecraft leaves the
        // memory uninitialised when it is false.
        this.pixels = new int[width * height];
    }

    public static NativeImage read(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        if (image == null) {
            throw new IOException("Could not load image: not a readable image stream");
        }
        NativeImage out = new NativeImage(image.getWidth(), image.getHeight(), false);
        for (int y = 0; y < out.height; y++) {
            for (int x = 0; x < out.width; x++) {
                out.pixels[y * out.width + x] = argbToAbgr(image.getRGB(x, y));
            }
        }
        return out;
    }

    public Format format() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Pixel at (x, y) as {@code 0xAABBGGRR}. */
    public int getPixelRGBA(int x, int y) {
        // Minecraft throws here for any format other than RGBA; this stub reads pixels whatever
        // the format.
        return pixels()[index(x, y)];
    }

    /** Sets the pixel at (x, y) from {@code 0xAABBGGRR}. */
    public void setPixelRGBA(int x, int y, int abgr) {
        pixels()[index(x, y)] = abgr;
    }

    /** Copies every pixel of {@code other}; both images must be the same size. */
    public void copyFrom(NativeImage other) {
        if (other.width != width || other.height != height) {
            throw new UnsupportedOperationException("Image size mismatch: " + width + "x" + height
                    + " vs " + other.width + "x" + other.height);
        }
        System.arraycopy(other.pixels(), 0, pixels(), 0, pixels.length);
    }

    /** The image encoded as a PNG. */
    public byte[] asByteArray() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(toBufferedImage(), "png", out)) {
            throw new IOException("No PNG writer available");
        }
        return out.toByteArray();
    }

    public void writeToFile(File file) throws IOException {
        writeToFile(file.toPath());
    }

    public void writeToFile(Path path) throws IOException {
        Files.write(path, asByteArray());
    }

    @Override
    public void close() {
        pixels = null;
    }

    private BufferedImage toBufferedImage() {
        int[] px = pixels();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, abgrToArgb(px[y * width + x]));
            }
        }
        return image;
    }

    private int[] pixels() {
        if (pixels == null) {
            throw new IllegalStateException("Image is not allocated.");
        }
        return pixels;
    }

    private int index(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            throw new IllegalArgumentException(String.format("(%s, %s) outside of image bounds (%s, %s)",
                    x, y, width, height));
        }
        return y * width + x;
    }

    /** Swaps the red and blue bytes; the same swap turns ABGR back into ARGB. */
    private static int argbToAbgr(int argb) {
        return (argb & 0xFF00FF00) | ((argb & 0xFF) << 16) | ((argb >>> 16) & 0xFF);
    }

    private static int abgrToArgb(int abgr) {
        return argbToAbgr(abgr);
    }
}
