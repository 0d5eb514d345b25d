package com.torvotor.mixin.irons;

import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.access.CasterIdData;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.void_tentacle.VoidTentacle;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tints the fog particles emitted by {@link VoidTentacle#tick()} with the caster's chosen
 * recolor hue. The caster's UUID is stored in the synced {@code VOID_TENTACLE_CASTER_ID}
 * entity data when the tentacle is constructed.
 *
 * <p><b>Per-entity isolation:</b> the fog tint reads from {@code getEntityData()} at tick time
 * (not a class-level static), so the color reflects this tentacle's own caster.
 */
@Mixin(VoidTentacle.class)
public abstract class VoidTentacleMixin extends LivingEntity {

    /**
     * Dark base fog color that the Eldritch hue is applied to.
     */
    private static final Vector3f FOG_BASE_COLOR = new Vector3f(0.0f, 0.075f, 0.13f);

    /**
     * Lets the mixin extend LivingEntity so it can override defineSynchedData; it never constructs
     * anything itself.
     */
    private VoidTentacleMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Registers the caster-id slot next to the entity's own data; it must be defined here before
     * the constructor inject sets it. It starts empty.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(CasterIdData.VOID_TENTACLE_CASTER_ID, Optional.empty());
    }

    /**
     * Runs at the end of the (Level, LivingEntity, float) constructor only; tentacles built any
     * other way keep an empty caster id.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;F)V",
            at = @At("RETURN"))
    private void torvotor$captureCaster(Level level, LivingEntity owner, float damage, CallbackInfo ci) {
        ((VoidTentacle) (Object) this).getEntityData().set(
                CasterIdData.VOID_TENTACLE_CASTER_ID, Optional.of(owner.getUUID()));
    }

    /**
     * Swaps the shared fog particle read in tick() for a per-tentacle tinted fog particle with
     * scale 2.0.
     */
    @Redirect(method = "tick",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;VOID_TENTACLE_FOG:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorFog() {
        VoidTentacle self = (VoidTentacle) (Object) this;
        // Read on every tick from the synced data, so each tentacle follows its own caster even
        // when several are alive.
        Optional<UUID> casterId = self.getEntityData().get(CasterIdData.VOID_TENTACLE_CASTER_ID);
        float hue = RecolorClientState.chosenHue(casterId.orElse(null), RecolorSchool.ELDRITCH);
        return new FogParticleOptions(HueColor.applyHue(FOG_BASE_COLOR, hue), 2.0f);
    }
}
