/*
 * Gives a poison cloud's fog particle the caster's color. The cloud's UUID is mapped to a caster
 * UUID through EntityCasterRegistry, the base color is recolored for the NATURE school, and the
 * result replaces whatever getParticle returned.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.poison_cloud.PoisonCloud;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PoisonCloud.class)
public abstract class PoisonCloudMixin extends Projectile {
    /**
     * Base for the fog color; PoisonSplashMixin uses the same values for the poison cloud
     * particles of a splash.
     */
    private static final Vector3f POISON_CLOUD_BASE_COLOR = new Vector3f(0.08f, 0.64f, 0.16f);

    private PoisonCloudMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs at every return of getParticle and overrides the value even when the original Optional
     * was empty, so after this injection the method always reports a fog particle.
     */
    @Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorPoisonCloud(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        Vector3f recolored = RecolorClientState.recolorAsset(
                casterId,
                RecolorSchool.NATURE,
                POISON_CLOUD_BASE_COLOR
        );
        // The second FogParticleOptions argument is fixed at 1.0f, whatever the original particle
        // used.
        cir.setReturnValue(Optional.of(new FogParticleOptions(recolored, 1.0f)));
    }
}
