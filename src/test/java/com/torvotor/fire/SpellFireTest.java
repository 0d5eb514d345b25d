/*
 * Posts spell-damage events straight onto the NeoForge bus and checks the fire bucket a target
 * keeps. Only fire-school damage with a fire time above zero stamps the caster's hue bucket. A
 * client copy of the target must receive that bucket when the host's player starts tracking it. A
 * caster back on the default fire hue stamps nothing. Burning stands in for an entity carrying the
 * bucket field, and Spell lets each hit pick its school by id.
 */
package com.torvotor.fire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import com.torvotor.PlayerHueState;
import com.torvotor.RecolorSchool;
import com.torvotor.TestHost;

import host.Host;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

/** J13: fire from a fire spell takes the bucket of its caster's hue, and tracking clients learn it. */
class SpellFireTest {
    private final Host host = TestHost.get();

    @Test
    void fireSpellStampsTheCastersBucketAndClientsLearnIt() {
        ServerPlayer caster = host.server.login(UUID.randomUUID(), "Pyro");
        PlayerHueState.setHue(caster, RecolorSchool.FIRE, 120.0F);
        Burning target = new Burning(host.server.overworld());

        // Each guard is checked alone: the ice hit has a fire time but the wrong school, and the
        // next hit has the fire school but a fire time of zero.
        hit(target, caster, "irons_spellbooks:ice", 5);
        hit(target, caster, "irons_spellbooks:fire", 0);
        assertEquals("", target.getFireBucket(), "only fire-school damage that sets fire counts");

        hit(target, caster, "irons_spellbooks:fire", 5);
        // With the hue at 120, the expected suffix 12 is the hue divided by ten.
        assertEquals("firebucket_12", target.getFireBucket());

        // The copy takes the server entity's id, so the bucket sent for that entity finds it in
        // the client level.
        Burning copy = new Burning(host.client.level);
        copy.setId(target.getId());
        host.client.level.addFreshEntity(copy);
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(host.serverPlayer, target));
        assertEquals("firebucket_12", copy.getFireBucket());

        // A fresh target is needed, since the first one already holds a bucket and would hide
        // whether this hit stamps anything.
        Burning untouched = new Burning(host.server.overworld());
        PlayerHueState.setHue(caster, RecolorSchool.FIRE, RecolorSchool.FIRE.defaultHue());
        hit(untouched, caster, "irons_spellbooks:fire", 5);
        assertEquals("", untouched.getFireBucket(), "the default hue keeps the native fire");
    }

    private static void hit(LivingEntity target, ServerPlayer caster, String school, int fireTime) {
        // Only the event is posted and no damage is dealt; the school string reaches the handler
        // through the Spell's school type.
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(target,
                new SpellDamageSource(caster, new Spell(school)).setFireTime(fireTime)));
    }

    /** An entity as the mod's fire-bucket mixin makes every entity: it keeps the bucket it burns with. */
    private static final class Burning extends LivingEntity implements FireBucketHolder {
        private String bucket = "";

        Burning(Level level) {
            super(new EntityType<>(), level);
        }

        @Override
        public String getFireBucket() {
            return bucket;
        }

        @Override
        public void setFireBucket(String bucket) {
            this.bucket = bucket;
        }
    }

    private static final class Spell extends AbstractSpell {
        private final String school;

        Spell(String school) {
            this.school = school;
        }

        @Override
        public String getSpellId() {
            return "irons_spellbooks:test";
        }

        @Override
        public SchoolType getSchoolType() {
            return new SchoolType(ResourceLocation.parse(school));
        }
    }
}
