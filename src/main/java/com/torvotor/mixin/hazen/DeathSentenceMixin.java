package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Nature.DeathSentence.DeathSentence;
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
 * Recolors the HnS Death Sentence projectile's blade particle trail and impact bursts to match the
 * caster's chosen NATURE color.
 *
 * <p>Death Sentence builds its blades on a shared static particle option
 * ({@code HnSParticleHelper.BLADE_PARTICLE}), so we route to a recolorable sprite particle type instead,
 * pre-tinted to the caster's color (see {@link TorvoTorParticles}). The trail resolves the caster
 * through the client {@link EntityCasterRegistry} by this entity's UUID; the impact uses the projectile's
 * owner.
 */
@Mixin(DeathSentence.class)
public abstract class DeathSentenceMixin extends Projectile {

    /**
     * This constructor is only needed to extend Projectile for getUUID and getOwner. It is never
     * called.
     */
    private DeathSentenceMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Trail: the recolorable HnS blade streaks, tinted to the caster's NATURE color. */
    @Redirect(method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;BLADE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The caster is looked up by this projectile's UUID in the client registry, filled from
        // sync packets.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // Without a registry entry, a null id reaches chosenHue.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        // The trail and impact share the same recolorable blade type. They differ only in how the
        // hue is resolved.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_BLADE, hue);
    }

    /** Impact: the recolorable blade burst, tinted to the owner's NATURE color. */
    @Redirect(method = "impactParticles",
            at = @At(value = "FIELD",
                    target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;BLADE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // Both redirects target the same BLADE_PARTICLE field, each scoped by its method, so the
        // trail and impact are swapped separately.
        Entity owner = this.getOwner();
        // A missing owner, or one that is not a LivingEntity, becomes null.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        // The impact hue comes from the owner entity rather than the client registry.
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_BLADE, hue);
    }
}
