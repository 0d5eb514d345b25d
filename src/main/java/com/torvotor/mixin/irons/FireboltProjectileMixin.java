/*
 * Recolors two firebolt particle sites, each finding its hue by a different route. Each read of
 * ParticleHelper.EMBERS inside trailParticles is redirected to recolorable embers, with the caster
 * taken from EntityCasterRegistry under the bolt's own UUID and then resolved through
 * RecolorClientState. The particle argument to spawnParticles in impactParticles becomes
 * recolorable lava, with the hue taken from the owner entity through CasterRecolor. The trail path
 * therefore does not need the owner entity.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.firebolt.FireboltProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the firebolt's trail embers and impact particles with the caster's fire hue. */
@Mixin(FireboltProjectile.class)
public abstract class FireboltProjectileMixin extends Projectile {

    /**
     * Required only to extend Projectile for getOwner and getUUID; it is never called.
     */
    private FireboltProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Swap the trail's {@code EMBERS} for the recolorable embers in {@code trailParticles}. */
    @Redirect(method = "trailParticles",
        at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // This runs on every redirected EMBERS read, so it repeats the lookup for each trail
        // particle spawned.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }

    /** Replace the particle spawned in {@code impactParticles} with the recolorable lava. */
    @ModifyArg(method = "impactParticles",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/"
                + "ParticleOptions;DDDIDDDDZ)V"),
        index = 1)
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        Entity owner = this.getOwner();
        // A missing or non-living owner becomes a null caster, which is passed on to chosenHue.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.FIRE);
        // The original argument is ignored, and every impact spawn is replaced.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hue);
    }
}
