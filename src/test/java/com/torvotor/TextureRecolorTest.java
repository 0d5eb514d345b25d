/*
 * Asks the ENDER_CHAIN texture for its location at a hue under each style, then reads the base
 * image and the recoloured one through the client's resource manager, which serves the dyn/ paths.
 * It then checks that recoloured bytes are cached per texture, hue and mode, and that reloading
 * resources empties the cache. At the end the context mode is set back to RAMP, the default style.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.InputStream;

import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.render.TorvoTorTextures;

import host.Host;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** J10: spell textures are recoloured per hue and style, served by the mod's pack, cached, and rebuilt on reload. */
class TextureRecolorTest {
    private final Host host = TestHost.get();

    @Test
    void recolouredTextureIsServedCachedAndDroppedOnReload() throws Exception {
        ResourceLocation base = TorvoTorTextures.ENDER_CHAIN.base();
        RuntimeHueTextures.setContextMode(HueTextureMode.RAMP);
        // The path holds the mode's ordinal and the hue as a whole degree, so 120.4 gives 120.
        ResourceLocation ramp = TorvoTorTextures.ENDER_CHAIN.at(120.4F);
        RuntimeHueTextures.setContextMode(HueTextureMode.LEGACY);
        ResourceLocation legacy = TorvoTorTextures.ENDER_CHAIN.at(120.4F);
        assertEquals("dyn/" + HueTextureMode.RAMP.ordinal() + "/120/irons_spellbooks/textures/entity/ender_chain.png", ramp.getPath());
        // The LEGACY location differs from the RAMP one at the same hue, because the mode is part
        // of the path.
        assertNotEquals(ramp, legacy);
        // NaN means no hue is chosen, so the base location comes back unchanged.
        assertEquals(base, TorvoTorTextures.ENDER_CHAIN.at(Float.NaN));

        int original = pixel(base);
        int recoloured = pixel(ramp);
        assertNotEquals(original, recoloured);
        // The recoloured pixel must have a hue within 15 degrees of 120.
        assertEquals(120.0F, HueColor.hueOf(abgrToRgb(recoloured)), 15.0F);

        byte[] first = RuntimeHueTextures.readAndRecolorBytes(base, 120, HueTextureMode.RAMP);
        // Getting back the very same array on the second read shows the bytes came from the cache.
        assertSame(first, RuntimeHueTextures.readAndRecolorBytes(base, 120, HueTextureMode.RAMP));
        host.client.reloadResourcePacks();
        assertNotSame(first, RuntimeHueTextures.readAndRecolorBytes(base, 120, HueTextureMode.RAMP));
        RuntimeHueTextures.setContextMode(HueTextureMode.RAMP);
    }

    private int pixel(ResourceLocation id) throws Exception {
        try (InputStream in = host.client.getResourceManager().getResource(id).orElseThrow().open()) {
            return NativeImage.read(in).getPixelRGBA(1, 1);
        }
    }

    /**
     * getPixelRGBA packs the pixel as ABGR: red in the lowest byte, then green, then blue.
     */
    private static Vector3f abgrToRgb(int abgr) {
        return new Vector3f((abgr & 0xFF) / 255F, (abgr >> 8 & 0xFF) / 255F, (abgr >> 16 & 0xFF) / 255F);
    }
}
