/*
 * Swaps the fiery smoke particle options that the Scorching Slash projectile reads from a shared
 * helper field for recolorable fiery smoke tinted with a Fire hue. The two redirects find the
 * caster in different ways: the trail maps this entity's UUID to a caster UUID through the
 * client-side registry, while the impact uses the projectile's owner entity.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Fire.ScorchingSlash.ScorchingBlade;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Scorching Slash blade's trail and impact smoke particles with the caster's chosen
 * Fire hue.
 */
@Mixin(ScorchingBlade.class)
public abstract class ScorchingBladeMixin extends Projectile {
    /**
     * The mixin is never constructed; this constructor only lets it extend Projectile so getUUID
     * and getOwner are reachable.
     */
    private ScorchingBladeMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIERY_SMOKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The projectile's own UUID is the registry key, and the resulting caster UUID selects the
        // hue held in client recolor state.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIERY_SMOKE, hue);
    }

    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIERY_SMOKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // An owner that is absent or not a LivingEntity becomes null and is handed to
        // CasterRecolor.chosenHue as is.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = com.torvotor.CasterRecolor.chosenHue(caster, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIERY_SMOKE, hue);
    }
}
