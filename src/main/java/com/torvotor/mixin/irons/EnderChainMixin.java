/*
 * Recolours two ender-chain particle effects for the chain's caster. Ambient particles in
 * chainParticlesAround replace the shared UNSTABLE_ENDER options with a freshly built
 * RecolorableUnstableEnderOptions whose colour comes from RecolorClientState keyed by the caster's
 * UUID. The particles passed to spawnParticles in breakChain are swapped for new
 * SparkParticleOptions recoloured through CasterRecolor from the ENDER_SPARKS default colour. Both
 * paths resolve the caster through torvotor$caster.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.spells.ender_chain.EnderChain;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EnderChain.class)
public abstract class EnderChainMixin {

    /**
     * Float RGB base colour of the ambient particle, recoloured on every call.
     */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    @Shadow
    public abstract Entity getOwner();

    @Unique
    private LivingEntity torvotor$caster() {
        // An owner that is missing or is not a LivingEntity yields null, so callers must handle a
        // null caster.
        return getOwner() instanceof LivingEntity living ? living : null;
    }

    // Replaces the shared ParticleHelper.UNSTABLE_ENDER read with a particle tinted for the caster.
    @Redirect(method = "chainParticlesAround",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorAmbient() {
        LivingEntity caster = torvotor$caster();
        // With no living caster, a null UUID is passed to recolorAsset.
        UUID casterId = caster == null ? null : caster.getUUID();
        Vector3f result = RecolorClientState.recolorAsset(
                casterId, RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(result);
    }

    /**
     * Index 1 is the ParticleOptions argument of spawnParticles. The incoming value is ignored and
     * rebuilt.
     */
    @ModifyArg(method = "breakChain",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1)
    private ParticleOptions torvotor$recolorBreak(ParticleOptions defaults) {
        // The cast requires ENDER_SPARKS to be SparkParticleOptions. If it were any other type,
        // this line would throw ClassCastException.
        Vector3f defaultColor = ((SparkParticleOptions) ParticleHelper.ENDER_SPARKS).color;
        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(torvotor$caster(),
                        RecolorSchool.ENDER, defaultColor));
    }
}
