/*
 * Replaces the options argument of spawnParticles in BlackHole.handleClientEffects with
 * RecolorableUnstableEnderOptions shifted from UNSTABLE_ENDER_BASE_COLOR. The school is not fixed
 * here. It is resolved on every call from the spell id through SpellSchools.of, the same id
 * BlackHoleRendererMixin uses, so the burst and the rendered swirl follow one school.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.SpellSchools;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.spells.black_hole.BlackHole;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Recolor Black Hole: client burst in unstable-ender orb colour, hued by the
 * caster's colour for the black hole spell's school.
 */
@Mixin(BlackHole.class)
public abstract class BlackHoleMixin extends Projectile {

    /**
     * Base rgb for the burst, with the same values as the Arcane Shackle constant.
     */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    private BlackHoleMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * With no ordinal, every spawnParticles call in handleClientEffects has its options replaced.
     */
    @ModifyArg(
            method = "handleClientEffects",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1)
    private ParticleOptions torvotor$recolorBurst(ParticleOptions original) {
        Entity owner = this.getOwner();
        // A missing or non-living owner leaves caster null, and null is passed to recolorAsset as
        // is.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        RecolorSchool school = SpellSchools.of("irons_spellbooks:black_hole");
        Vector3f result = CasterRecolor.recolorAsset(caster, school, UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(result);
    }
}
