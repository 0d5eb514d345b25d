package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.cone_of_cold.ConeOfColdProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Ice recolor for {@code ConeOfColdProjectile}.
 *
 * <p>The {@code ParticleHelper#SNOWFLAKE} read in {@code spawnParticles()} is
 * replaced with a recolorable snowflake at the caster's chosen hue.
 */
@Mixin(ConeOfColdProjectile.class)
public abstract class ConeOfColdProjectileMixin extends Projectile {

    /**
     * Exists only to satisfy the Projectile superclass; never invoked.
     */
    private ConeOfColdProjectileMixin(net.minecraft.world.entity.EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Replace {@code ParticleHelper#SNOWFLAKE} with
     * {@link TorvoTorParticles#RECOLORABLE_SNOWFLAKE} carrying the
     * {@link RecolorSchool#ICE} hue of the caster registered for this projectile.
     */
    @Redirect(
            method = "spawnParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSnowflake() {
        // Looked up each time a particle is spawned, so a changed hue applies on the next
        // particle.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
