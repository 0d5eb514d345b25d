/*
 * Recolors a portal entity's spark burst when it is removed and its frame particles on each tick,
 * using the ENDER school and the owner UUID from the shadowed getOwnerUUID. The spark path needs a
 * LivingEntity, so it resolves the UUID to an entity, which it only tries on a ServerLevel. The
 * frame path passes the UUID straight to RecolorClientState.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorablePortalFrameOptions;

import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(PortalEntity.class)
public abstract class PortalEntityMixin extends Entity {
    private static final Vector3f SPARK_BASE_COLOR = new Vector3f(0.50f, 0.05f, 0.60f);
    private static final Vector3f FRAME_BASE_COLOR = new Vector3f(0.90f, 0.30f, 1.00f);

    private PortalEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Shadow of PortalEntity's own accessor, which lets both redirects read the owner UUID.
     */
    @Shadow
    public abstract UUID getOwnerUUID();

    /**
     * Replaces the SparkParticleOptions constructor call in onRemovedFromLevel. The original color
     * arrives as the color parameter and is not used; the recolored base color takes its place.
     */
    @Redirect(
            method = "onRemovedFromLevel",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/SparkParticleOptions;")
    )
    private SparkParticleOptions torvotor$recolorSpark(Vector3f color) {
        LivingEntity caster = null;
        UUID ownerId = this.getOwnerUUID();
        // The UUID is resolved to an entity only on a ServerLevel. On any other level, or when the
        // owner isn't loaded or isn't living, caster stays null and that null goes to
        // recolorAsset.
        if (ownerId != null && this.level() instanceof ServerLevel serverLevel) {
            Entity owner = serverLevel.getEntity(ownerId);
            if (owner instanceof LivingEntity living) {
                caster = living;
            }
        }

        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(caster, RecolorSchool.ENDER, SPARK_BASE_COLOR)
        );
    }

    /**
     * Every read of PORTAL_FRAME in tick yields a RecolorablePortalFrameOptions carrying the
     * recolored vector; a null owner UUID is forwarded unchanged.
     */
    @Redirect(
            method = "tick",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;PORTAL_FRAME:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorFrame() {
        Vector3f recolored = RecolorClientState.recolorAsset(
                this.getOwnerUUID(),
                RecolorSchool.ENDER,
                FRAME_BASE_COLOR
        );
        return new RecolorablePortalFrameOptions(recolored);
    }
}
