package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.SpellSchools;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.spells.comet.Comet;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Starfall comet recolor for Irons Spells 'n Spellbooks.
 *
 * <p>The trail particle in {@code trailParticles()} is swapped for a
 * recolorable unstable-ender particle colored for the comet's caster, and the
 * impact blast wave in {@code impactParticles()} is recolored for the comet's
 * owner.
 */
@Mixin(Comet.class)
public abstract class CometMixin extends Projectile {

    /** Base color the trail recolor is computed from. */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * Required only to satisfy the Projectile superclass for compilation; the mixin is never
     * constructed itself.
     */
    private CometMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    // ---- Comet trail particle, trailParticles() ----

    /**
     * Re-point the {@code UNSTABLE_ENDER} read in {@code trailParticles()} at a
     * {@link RecolorableUnstableEnderOptions} colored for the caster registered
     * for this comet.
     */
    @Redirect(method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The comet's caster is looked up by the comet's own UUID; if no entry was registered the
        // lookup result is passed on as is.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // The school is resolved by spell id and not taken from a RecolorSchool constant.
        RecolorSchool school = SpellSchools.of("irons_spellbooks:starfall");
        Vector3f rgb = RecolorClientState.recolorAsset(
                casterId, school, UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(rgb);
    }

    // ---- Post-impact blast wave, impactParticles() ----

    /**
     * Recolor the {@code BlastwaveParticleOptions} built in
     * {@code impactParticles()} for the comet's owner.
     */
    @Redirect(method = "impactParticles",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolor(Vector3f color, float scale) {
        // Uses the owner, not the registry used by the trail; a non-living or missing owner gives
        // a null caster.
        Entity owner = this.getOwner();
        LivingEntity caster = owner instanceof LivingEntity le
                ? le : null;
        RecolorSchool school = SpellSchools.of("irons_spellbooks:starfall");
        return new BlastwaveParticleOptions(
                CasterRecolor.recolorAsset(
                        caster, school, color),
                scale);
    }
}
