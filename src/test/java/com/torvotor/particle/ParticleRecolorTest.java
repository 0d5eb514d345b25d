/*
 * Round-trips hue particle options through the embers type's stream codec. The client's provider
 * for that type then builds a particle from the decoded options, and the test checks its frame
 * count, texture namespace and path, and that the texture is registered. A second test pins the
 * hue-to-bucket mapping at its edges.
 */
package com.torvotor.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvotor.TestHost;

import host.Host;

import io.netty.buffer.Unpooled;

import net.minecraft.client.particle.Particle;
import net.minecraft.network.RegistryFriendlyByteBuf;

import org.junit.jupiter.api.Test;

/** J11: the mod's particle options travel intact and its providers build particles with recoloured frames. */
class ParticleRecolorTest {
    private final Host host = TestHost.get();

    @Test
    void providerBuildsParticleWithRecolouredStrip() {
        HueParticleOptions options = new HueParticleOptions(TorvoTorParticles.RECOLORABLE_EMBERS.get(), 120.0F, (byte) 0);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        TorvoTorParticles.RECOLORABLE_EMBERS.get().streamCodec().encode(buf, options);
        HueParticleOptions decoded = TorvoTorParticles.RECOLORABLE_EMBERS.get().streamCodec().decode(buf);
        assertEquals(120.0F, decoded.hue);
        assertEquals(0, decoded.style);

        Particle particle = host.client.particleEngine.getProvider(TorvoTorParticles.RECOLORABLE_EMBERS.get())
                .createParticle(decoded, host.client.level, 0, 64, 0, 0, 0, 0);
        DynamicHueParticle ember = (DynamicHueParticle) particle;
        assertEquals(RecolorParticleSprites.EMBERS.length, ember.frameCount);
        assertEquals("recolor_tablet", ember.texture.getNamespace());
        // The path carries the style, 0, then the raw hue, 120, not its bucket.
        assertTrue(ember.texture.getPath().startsWith("dyn/strip/0/120/"), ember.texture.getPath());
        assertNotNull(host.client.getTextureManager().getTexture(ember.texture));
    }

    @Test
    void huesFallIntoTenDegreeBuckets() {
        // NaN gives 0. 14.9 and 15.0 fall in 1 and 2, so the boundary sits at 15. 0 and 356 both
        // give HUE_BUCKETS rather than 0, and -10 wraps to 35.
        assertEquals(0, TorvoTorParticles.bucketFor(Float.NaN));
        assertEquals(1, TorvoTorParticles.bucketFor(14.9F));
        assertEquals(2, TorvoTorParticles.bucketFor(15.0F));
        assertEquals(TorvoTorParticles.HUE_BUCKETS, TorvoTorParticles.bucketFor(0.0F));
        assertEquals(TorvoTorParticles.HUE_BUCKETS, TorvoTorParticles.bucketFor(356.0F));
        assertEquals(35, TorvoTorParticles.bucketFor(-10.0F));
    }
}
