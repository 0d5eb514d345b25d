/*
 * Checks how the casters of spell entities and effects reach the client. Posting StartTracking for
 * an entity should leave its caster's UUID in EntityCasterRegistry, which each test reads right
 * after posting. A projectile fired by a summon resolves to the summoner, and the lookup returns
 * null once that summoner's summon recoloring is off. Effect particles are checked through
 * EffectParticleModificationEvent, whose colour should change only after a caster hue is recorded
 * for that target and effect.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import com.torvotor.client.EntityCasterRegistry;

import host.Host;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.EffectParticleModificationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** J14: spell entities and effects remember their caster; clients learn it and tint effect particles by the caster's hue. */
class CasterTrackingTest {
    /**
     * The shared host supplies the server, its overworld and the tracking player.
     */
    private final Host host = TestHost.get();

    @Test
    void trackedProjectileNamesItsCasterToTheClient() {
        ServerPlayer caster = host.server.login(UUID.randomUUID(), "Mage");
        // An empty anonymous subclass gives a bare projectile that starts with no owner.
        Projectile bolt = new Projectile(new EntityType<>(), host.server.overworld()) {
        };
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, bolt));
        assertNull(EntityCasterRegistry.get(bolt.getUUID()), "no owner, nothing sent");

        bolt.setOwner(caster);
        // Tracking is posted a second time after setOwner, and the registry is checked right after
        // that post.
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, bolt));
        assertEquals(caster.getUUID(), EntityCasterRegistry.get(bolt.getUUID()));
    }

    @Test
    void summonFiredProjectileNamesTheSummonerAndFollowsTheirSummonToggle() {
        ServerPlayer summoner = host.server.login(UUID.randomUUID(), "Necromancer");
        Entity summon = new Summon(host.server.overworld(), summoner);
        Projectile bolt = new Projectile(new EntityType<>(), host.server.overworld()) {
        };
        // The owner is the summon, not a player, so the caster is found through
        // IMagicSummon.getSummoner.
        bolt.setOwner(summon);
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, bolt));
        assertEquals(summoner.getUUID(), EntityCasterRegistry.get(bolt.getUUID()));

        // With the toggle off the caster is hidden, and no new tracking event is posted before the
        // check.
        PlayerSummonRecolorState.setEnabled(summoner, false);
        assertNull(EntityCasterRegistry.get(bolt.getUUID()), "hidden while the summoner's summon recolouring is off");
    }

    /** A creature a spell summoned. */
    private static final class Summon extends LivingEntity implements IMagicSummon {
        /**
         * The entity this summon reports as its summoner, set once at construction.
         */
        private final Entity summoner;

        Summon(Level level, Entity summoner) {
            super(new EntityType<>(), level);
            this.summoner = summoner;
        }

        @Override
        public Entity getSummoner() {
            return summoner;
        }
    }

    @Test
    void effectParticlesTakeTheRecordedCasterHue() {
        // A throwaway green effect (0x00FF00) registered under the irons_spellbooks namespace, so
        // the test never depends on a real effect.
        MobEffect poison = Registry.register(BuiltInRegistries.MOB_EFFECT,
                ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "test_poison"), new MobEffect(0x00FF00));
        ServerPlayer target = host.server.login(UUID.randomUUID(), "Target");
        MobEffectInstance instance = new MobEffectInstance(Holder.direct(poison), 100);
        ColorParticleOption green = ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, 0.1F, 1.0F, 0.1F);

        // With no recorded hue the same options object must come back, not just an equal one.
        EffectParticleModificationEvent plain = NeoForge.EVENT_BUS.post(new EffectParticleModificationEvent(target, instance, green));
        assertSame(green, plain.getParticleOptions(), "no recorded caster, no change");

        // Recording 240 for this target and effect turns the green particle blue; its hue is
        // checked within half a degree.
        EffectCasterTracker.recordCasterHue(target, poison, 240.0F);
        EffectParticleModificationEvent tinted = NeoForge.EVENT_BUS.post(new EffectParticleModificationEvent(target, instance, green));
        ColorParticleOption blue = (ColorParticleOption) tinted.getParticleOptions();
        assertEquals(240.0F, HueColor.hueOf(new Vector3f(blue.getRed(), blue.getGreen(), blue.getBlue())), 0.5F);

        // After recording NaN, no hue is stored for this target and effect.
        EffectCasterTracker.recordCasterHue(target, poison, Float.NaN);
        assertNull(EffectCasterTracker.getRecordedHue(target, poison));
    }
}
