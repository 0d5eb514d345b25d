/*
 * Each read of ParticleHelper.FIREFLY in the swarm's tick is redirected to a recolorable firefly
 * particle in the caster's nature hue. The caster's UUID comes from EntityCasterRegistry, keyed by
 * the swarm's UUID, which is the same pairing that FireflySwarmSpellMixin sends in
 * EntityCasterSyncPacket. The mixin extends PathfinderMob to match the target class.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.firefly_swarm.FireflySwarmProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the firefly swarm's particles with the caster's nature hue, looking the caster up
 *  client-side through {@link EntityCasterRegistry}. */
@Mixin(FireflySwarmProjectile.class)
public abstract class FireflySwarmProjectileMixin extends PathfinderMob {

    /**
     * Required only to satisfy the PathfinderMob superclass; it is never called.
     */
    private FireflySwarmProjectileMixin(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Redirect(method = "tick",
        at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIREFLY:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorFirefly() {
        // If the sync packet has not arrived yet, this lookup can come back without a caster for
        // the swarm.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIREFLY, hue);
    }
}
