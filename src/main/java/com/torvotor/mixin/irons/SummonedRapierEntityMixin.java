/*
 * Recolors the unstable ender particles a summoned rapier emits when it sidesteps. Every read of
 * ParticleHelper.UNSTABLE_ENDER in performSidestep is replaced by a
 * RecolorableUnstableEnderOptions. Its color is the base color recolored for the rapier's summoner
 * under the ender school.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedRapierEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SummonedRapierEntity.class)
public abstract class SummonedRapierEntityMixin {
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    @Redirect(method = "performSidestep",
              at = @At(value = "FIELD",
                       target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorUnstableEnder() {
        // The cast relies on this being the rapier itself at runtime, implementing IMagicSummon. A
        // null or non-living summoner fails the instanceof check, and a null caster is passed on.
        Entity owner = ((IMagicSummon) this).getSummoner();
        LivingEntity caster = (owner instanceof LivingEntity livingOwner) ? livingOwner : null;
        Vector3f color = CasterRecolor.recolorAsset(caster, RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR);

        return new RecolorableUnstableEnderOptions(color);
    }
}
