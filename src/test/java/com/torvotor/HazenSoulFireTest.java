package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import com.torvotor.fire.FireBucketData;
import com.torvotor.fire.FireBucketHolder;

import net.hazen.hazennstuff.HnSUtilities.Spells.HnSSpellDamageSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import org.junit.jupiter.api.Test;

/** J17: with hazennstuff loaded, Hazen spell damage that sets soul fire gives the target the caster's soul-fire type. */
class HazenSoulFireTest {

    @Test
    void soulFireSpellDamageStampsTheCastersSoulFireBucket() {
        // Called only to boot the shared host and its registries. The test uses its own server.
        TestHost.get();
        MinecraftServer server = new MinecraftServer();
        ServerPlayer caster = server.login(UUID.randomUUID(), "Alex");
        // 120 degrees past the fire default; soul fire keeps that shift from its own 199 degrees: 319 -> bucket 32.
        PlayerHueState.setHue(caster, RecolorSchool.FIRE, RecolorSchool.FIRE.defaultHue() + 120.0F);
        Mob target = new Mob(server.overworld());

        // Damage from a Hazen spell source with no soul-fire time set.
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(target, new HnSSpellDamageSource(caster, null)));
        // Damage that sets no soul fire must not stamp a fire type.
        assertEquals(FireBucketData.NATIVE, target.getFireBucket(), "damage that sets no soul fire leaves the type");

        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(target, new HnSSpellDamageSource(caster, null).setSoulFireTime(60)));
        // The bucket id is "soulfirebucket_" followed by the bucket number.
        assertEquals("soulfirebucket_32", target.getFireBucket());
    }

    /** A mob as the game has it once EntityFireBucketMixin is applied: it carries a fire bucket. */
    private static final class Mob extends LivingEntity implements FireBucketHolder {
        /**
         * Starts as NATIVE, like an entity that was never stamped.
         */
        private String fireBucket = FireBucketData.NATIVE;

        Mob(Level level) {
            super(new EntityType<>(), level);
        }

        @Override
        public String getFireBucket() {
            return fireBucket;
        }

        @Override
        public void setFireBucket(String bucket) {
            fireBucket = bucket;
        }
    }
}
