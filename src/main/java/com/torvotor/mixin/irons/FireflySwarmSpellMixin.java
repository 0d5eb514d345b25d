package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.firefly_swarm.FireflySwarmProjectile;
import io.redspace.ironsspellbooks.spells.nature.FireflySwarmSpell;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Tells clients which caster a newly cast firefly swarm belongs to, so its particles can be
 *  recolored client-side. The cast stashes the swarm it creates and, once the swarm is added to
 *  the level, sends an {@link EntityCasterSyncPacket} to the players tracking it. */
@Mixin(FireflySwarmSpell.class)
public abstract class FireflySwarmSpellMixin {

    /** Caster of the current {@code onCast}. */
    @Unique
    private LivingEntity torvotor$caster;

    /** The swarm created by the current {@code onCast}. */
    @Unique
    private FireflySwarmProjectile torvotor$fireflies;

    /**
     * Captured at HEAD so that broadcastCaster, later in the same onCast, has the caster.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity caster,
        CastSource source, MagicData magicData, CallbackInfo ci) {
        torvotor$caster = caster;
    }

    /** Create the swarm as the spell does, but keep a reference to it. */
    @Redirect(method = "onCast",
        at = @At(value = "NEW",
            target = "Lio/redspace/ironsspellbooks/entity/spells/firefly_swarm/FireflySwarmProjectile;"))
    private FireflySwarmProjectile torvotor$stashFireflies(Level level, Entity owner,
        Entity target, float damage) {
        // Same constructor and arguments as the replaced NEW, so the swarm behaves as before and
        // only the reference is kept.
        torvotor$fireflies = new FireflySwarmProjectile(level, owner, target, damage);
        return torvotor$fireflies;
    }

    /** Send the swarm's caster to everyone tracking the swarm. */
    @Inject(method = "onCast",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z",
            shift = At.Shift.AFTER))
    private void torvotor$broadcastCaster(Level level, int spellLevel, LivingEntity caster,
        CastSource source, MagicData magicData, CallbackInfo ci) {
        // Sent after addFreshEntity so the swarm is already in the level and trackers can be
        // found; it relies on both fields having been set earlier in this same onCast.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(torvotor$fireflies,
            new EntityCasterSyncPacket(torvotor$fireflies.getUUID(), torvotor$caster.getUUID()));
    }
}
