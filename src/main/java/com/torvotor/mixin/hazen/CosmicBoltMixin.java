package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Cosmic.CosmicBolt.CosmicBolt;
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
 * Recolors the HnS Cosmic Bolt projectile's particle trail and impact bursts to match the caster's
 * chosen COSMIC color.
 *
 * <p>Cosmic Bolt builds its particles on shared static particle options
 * ({@code HnSParticleHelper.STAR_PARTICLE} / {@code STAR_IMPACT_PARTICLE}), so we route to the
 * recolorable sprite particle types instead, pre-tinted to the caster's color (see
 * {@link TorvoTorParticles}).
 *
 * <p>The trail resolves the caster through the client {@link EntityCasterRegistry} by this entity's
 * UUID; the impact uses the projectile's owner.
 */
@Mixin(CosmicBolt.class)
public abstract class CosmicBoltMixin extends Projectile {

    /**
     * This constructor exists only so the mixin can extend Projectile and call getUUID and
     * getOwner. It is never invoked.
     */
    private CosmicBoltMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Trail: the recolorable HnS star streaks, tinted to the caster's COSMIC color. */
    @Redirect(method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;STAR_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The trail looks up the caster by this bolt's UUID in the client registry, which is
        // filled from caster sync packets. Without an entry, the id may be null.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // The hue comes from client state because the trail needs only the caster's id, not the
        // caster entity.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.COSMIC);
        // The bolt's own UUID must match the one the spell announced to clients for the lookup to
        // find its caster.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_STAR, hue);
    }

    /** Impact: the recolorable HnS star burst, tinted to the owner's COSMIC color. */
    @Redirect(method = "impactParticles",
            at = @At(value = "FIELD",
                    target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;STAR_IMPACT_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // The impact resolves its color from the owner entity instead of the registry.
        Entity owner = this.getOwner();
        // A missing owner, or an owner that is not a LivingEntity, becomes null before the hue
        // lookup.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        // A null caster is passed through to chosenHue unchanged.
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.COSMIC);
        // The star impact type is distinct from the trail star type.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_STAR_IMPACT, hue);
    }
}
