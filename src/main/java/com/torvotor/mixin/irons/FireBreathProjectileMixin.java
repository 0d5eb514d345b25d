package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.fire_breath.FireBreathProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the fire breath's emitter particles with the caster's fire hue, looking the caster up
 *  client-side through {@link EntityCasterRegistry}. */
@Mixin(FireBreathProjectile.class)
public abstract class FireBreathProjectileMixin extends Projectile {

    /**
     * Never called; it exists only so the mixin can extend Projectile and use getUUID on the
     * target entity.
     */
    private FireBreathProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Swap the {@code FIRE_EMITTER} read in {@code spawnParticles} for the recolorable emitter. */
    @Redirect(method = "spawnParticles",
        at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE_EMITTER:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorFire() {
        // The caster is looked up by this projectile's UUID in a client-side registry, not through
        // getOwner; an unregistered projectile yields whatever get returns for a missing key.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        // Every read of FIRE_EMITTER in spawnParticles is replaced, so all emitter particles share
        // one hue.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE_EMITTER, hue);
    }
}
