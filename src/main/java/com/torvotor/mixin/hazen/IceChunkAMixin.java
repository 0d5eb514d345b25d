/*
 * Replaces the snowflake particle that a hailstorm ice chunk spawns on impact with a recolorable
 * snowflake in the owner's ice-school hue. It matches the ice arrow's impact hook, so both
 * projectiles of one owner use the same tint for that particle.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkA.IceChunkA;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(IceChunkA.class)
public abstract class IceChunkAMixin extends Projectile {

    /**
     * Required so the class compiles as a Projectile subclass and can call getOwner; Mixin merges
     * only the methods and never runs this constructor.
     */
    private IceChunkAMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(method = "impactParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSnowflake() {
        Entity owner = this.getOwner();
        // Any owner that is null or not a LivingEntity is turned into a null caster before
        // chosenHue is asked for the hue.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
