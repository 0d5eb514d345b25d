/*
 * Replaces the impact snowflake of Hailstorm ice chunk C with a recolorable snowflake in its
 * owner's chosen ice hue, exactly as the chunk B mixin does.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkC.IceChunkC;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** See {@link IceChunkBMixin}: identical particle lane, C entity. */
@Mixin(IceChunkC.class)
public abstract class IceChunkCMixin extends Projectile {
    /**
     * Never invoked; present only because the mixin extends Projectile to reach getOwner.
     */
    private IceChunkCMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Redirects each read of the snowflake field inside impactParticles to the recolored options
     * built below.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSnowflake() {
        Entity owner = getOwner();
        // No owner, or an owner that is not living, yields a null caster.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
