package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.particle.RecolorableDragonBreathOptions;

import io.redspace.ironsspellbooks.entity.spells.dragon_breath.DragonBreathProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Recolours the particles of the Dragon Breath projectile with the caster's
 * chosen ender hue.
 *
 * <p>The colour is built by rolling random R/B channels with a fixed G=0; the
 * particle options passed to {@code Level#addParticle} in {@code spawnParticles}
 * are swapped via {@link org.spongepowered.asm.mixin.injection.ModifyArg} so the
 * spawned particle already carries the recoloured vector.
 *
 * <p>The lingering pool is coloured separately by {@link DragonBreathPoolMixin}.
 */
@Mixin(DragonBreathProjectile.class)
public abstract class DragonBreathProjectileMixin extends Projectile {

    /**
     * Mixin classes are never instantiated; this constructor exists only so the class compiles
     * against Projectile and gives access to getUUID and random.
     */
    private DragonBreathProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Index 0 is the ParticleOptions argument of addParticle; every addParticle call in
     * spawnParticles is affected, each rolling its own colour.
     */
    @ModifyArg(
        method = "spawnParticles",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"),
        index = 0
    )
    private ParticleOptions torvotor$recolorDragonBreath(ParticleOptions original) {
        // The caster is looked up by this entity's UUID on each particle; the registry result is
        // passed through unchecked to recolorAsset.
        UUID casterId = EntityCasterRegistry.get(getUUID());
        // Same red and blue ranges as the pool mixin, so breath and pool share one native palette
        // before recolouring.
        float r = Mth.nextFloat(random, 0.7176471f, 0.8745098f);
        float b = Mth.nextFloat(random, 0.8235294f, 0.9764706f);
        org.joml.Vector3f nativeColor = new org.joml.Vector3f(r, 0.0f, b);

        org.joml.Vector3f recolored = com.torvotor.client.RecolorClientState.recolorAsset(
            casterId, RecolorSchool.ENDER, nativeColor
        );
        // the original options are replaced entirely by the recolorable wrapper
        return new RecolorableDragonBreathOptions(recolored);
    }
}
