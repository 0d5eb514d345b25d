/*
 * Checks two Geomancy Plus hooks. Posting StartTracking for a ResonatorEntity should record its
 * summoner's UUID in EntityCasterRegistry, while a resonator with no summoner records nothing.
 * RecolorableObsidianTearOptions are round-tripped through their particle type's stream codec. The
 * client's particle engine then builds a tear from the decoded options.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntity;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.particle.RecolorableObsidianTearOptions;
import com.torvotor.particle.RecolorableObsidianTearParticle;
import com.torvotor.particle.TorvoTorParticles;

import host.Host;

import io.netty.buffer.Unpooled;

import net.minecraft.client.particle.Particle;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** J18/J14: Geomancy Plus entities tell tracking clients their summoner; the obsidian tear carries its colour. */
class GeomancyTest {
    private final Host host = TestHost.get();

    @Test
    void playerStartingToTrackAResonatorLearnsItsSummoner() {
        // Built directly instead of logged in; only its identity is used as the summoner.
        ServerPlayer alex = new ServerPlayer(host.server, host.server.overworld(), UUID.randomUUID(), "Alex");
        ResonatorEntity resonator = new ResonatorEntity(null, host.server.overworld());
        resonator.setSummoner(alex);
        ResonatorEntity unowned = new ResonatorEntity(null, host.server.overworld());

        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, resonator));
        // Both entities go through the same event, so the null check shows that a resonator
        // without a summoner leaves no entry.
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, unowned));

        assertEquals(alex.getUUID(), EntityCasterRegistry.get(resonator.getUUID()));
        assertNull(EntityCasterRegistry.get(unowned.getUUID()));
    }

    @Test
    void obsidianTearOptionsRoundTripAndBuildATearOfTheirColour() {
        Vector3f colour = new Vector3f(0.2F, 0.6F, 0.9F);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        var codec = TorvoTorParticles.RECOLORABLE_OBSIDIAN_TEAR.get().streamCodec();
        // Encoding and decoding on the same buffer must keep both the colour and the particle
        // type.
        codec.encode(buf, new RecolorableObsidianTearOptions(colour));
        RecolorableObsidianTearOptions decoded = codec.decode(buf);
        assertEquals(colour, decoded.getColor());
        assertSame(TorvoTorParticles.RECOLORABLE_OBSIDIAN_TEAR.get(), decoded.getType());

        // makeParticle goes through the provider registered for this type, and assertInstanceOf
        // returns the particle as that class.
        Particle tear = assertInstanceOf(RecolorableObsidianTearParticle.class,
                host.client.particleEngine.makeParticle(decoded, host.client.level, 1, 2, 3, 0, 0, 0));
        // The green channel equals the colour's 0.6, so the tear takes the colour unshaded; its
        // lifetime is expected to be 100 ticks.
        assertEquals(0.6F, tear.getGreen(), 1e-6F);
        assertEquals(100, tear.getLifetime());
    }
}
