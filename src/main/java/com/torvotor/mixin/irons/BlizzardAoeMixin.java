/*
 * Recolors the snowflakes that BlizzardAoe passes into its swirling particle options. Each
 * SwirlingParticleOptions construction in swirlingParticle is intercepted. A snowflake becomes a
 * recolorable snowflake tinted with the Ice hue of the caster registered for this entity, and
 * every other particle is rebuilt unchanged.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.BlizzardAoe;
import io.redspace.ironsspellbooks.particle.SwirlingParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Swaps the snowflake inside {@link BlizzardAoe}'s swirling particles for a recolorable snowflake
 * carrying the caster's Ice hue. Any other swirled particle is left as it is.
 */
@Mixin(BlizzardAoe.class)
public abstract class BlizzardAoeMixin extends Projectile {

    /**
     * Needed only so the mixin can extend Projectile, which gives the handler access to the
     * entity's getUUID.
     */
    private BlizzardAoeMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(
            method = "swirlingParticle",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/SwirlingParticleOptions;")
    )
    private SwirlingParticleOptions torvotor$recolorSwirl(ParticleOptions particle, Vec3 spawnCenter, Vec3 spawnPivot, Vec3 speedMod, Vec3 initialSpeed) {
        // Identity comparison: only the exact ParticleHelper.SNOWFLAKE instance is swapped, so an
        // equal but separate options object passes through unchanged.
        if (particle != ParticleHelper.SNOWFLAKE) {
            return new SwirlingParticleOptions(particle, spawnCenter, spawnPivot, speedMod, initialSpeed);
        }
        // Maps this projectile's UUID to its caster's UUID through the registry, since the hue is
        // chosen per caster.
        UUID ownerUuid = EntityCasterRegistry.get(getUUID());
        float hue = RecolorClientState.chosenHue(ownerUuid, RecolorSchool.ICE);
        ParticleOptions recolored = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
        return new SwirlingParticleOptions(recolored, spawnCenter, spawnPivot, speedMod, initialSpeed);
    }
}
