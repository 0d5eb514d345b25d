/*
 * Swaps the leaf particle that the spider lily projectile uses for both its trail and its impact
 * for a recolorable leaf tinted by the caster's nature hue. Both effects read the same field, so
 * two redirects target it separately by method. The trail finds the caster through the client
 * registry by projectile UUID, and the impact through the owner entity.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Nature.SpiderLily.SpiderLily;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SpiderLily.class)
public abstract class SpiderLilyMixin extends Projectile {
    /**
     * Present only so the mixin can extend Projectile; it is never invoked.
     */
    private SpiderLilyMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;LEAF_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_LEAF, hue);
    }

    /**
     * Scoped to impactParticles, so it covers different reads of the same field than the trail
     * redirect does.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;LEAF_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        net.minecraft.world.entity.Entity owner = this.getOwner();
        // Owners that are missing or not living become null.
        net.minecraft.world.entity.LivingEntity living = owner instanceof net.minecraft.world.entity.LivingEntity livingOwner ? livingOwner : null;
        float hue = CasterRecolor.chosenHue(living, RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_LEAF, hue);
    }
}
