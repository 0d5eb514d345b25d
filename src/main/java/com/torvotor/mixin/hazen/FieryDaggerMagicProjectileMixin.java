package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Fire.FireDaggers.FieryDaggerMagicProjectile;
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
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Fiery Dagger's fire particles toward the chosen fire hue: the embers in {@code trailParticles} and
 * {@code tick} follow the caster registered for this entity, the impact lava and the dagger zone blastwave follow the
 * owner.
 */
@Mixin(FieryDaggerMagicProjectile.class)
public abstract class FieryDaggerMagicProjectileMixin extends Projectile {

    /**
     * Base color of the dagger zone blastwave, recolored toward the owner's chosen fire hue.
     */
    private static final Vector3f DAGGER_ZONE_BASE_COLOR = new Vector3f(1f, 0.6f, 0.3f);

    /**
     * Never called; needed only so the mixin can extend Projectile and call getOwner and getUUID.
     */
    private FieryDaggerMagicProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The trail embers, swapped for the recolorable embers particle.
     */
    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrailEmbers() {
        return torvotor$embersClient();
    }

    /**
     * The embers spawned in {@code tick}, swapped for the recolorable embers particle.
     */
    @Redirect(method = "tick", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTickEmbers() {
        return torvotor$embersClient();
    }

    /**
     * Shared by the trail and tick redirects, so both ember sources always resolve the same hue
     * from the registered caster.
     */
    private ParticleOptions torvotor$embersClient() {
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }

    /**
     * On the server the owner is used as is; on the client it is looked up in the level's entities through the caster
     * registered for this dagger, or null when none is registered.
     */
    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/hazen/hazennstuff/Entity/Spells/Fire/FireDaggers/FieryDaggerMagicProjectile;getOwner()Lnet/minecraft/world/entity/Entity;"))
    private Entity torvotor$resolveOwnerForTracking(FieryDaggerMagicProjectile self) {
        // On the server getOwner is unchanged. On the client the owner is found through the
        // registry instead, because the owner that tick uses for tracking may be unknown there.
        if (!self.level().isClientSide) return self.getOwner();
        UUID ownerId = EntityCasterRegistry.get(self.getUUID());
        // No registered caster means no owner, so tick sees the same null as it would when the
        // owner is unset.
        if (ownerId == null) return null;
        // Returns null if the caster entity is not loaded in this client level.
        return ((LevelEntitiesAccessor) self.level()).torvotor$getEntities().get(ownerId);
    }

    /**
     * The impact particles sent through {@code MagicManager.spawnParticles}, replaced by the recolorable lava particle
     * tinted toward the owner's chosen fire hue.
     */
    @ModifyArg(method = "impactParticles", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"), index = 1)
    private ParticleOptions torvotor$recolorImpactLava(ParticleOptions original) {
        // Index 1 is the ParticleOptions argument of spawnParticles; whatever particle was passed
        // is ignored and replaced with lava.
        Entity owner = this.getOwner();
        LivingEntity living = owner instanceof LivingEntity livingOwner ? livingOwner : null;
        float hue = CasterRecolor.chosenHue(living, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hue);
    }

    /**
     * The dagger zone blastwave created in {@code createDaggerZone}: the original color is ignored and
     * {@link #DAGGER_ZONE_BASE_COLOR} is recolored toward the owner's chosen fire hue, keeping the radius.
     */
    @Redirect(method = "createDaggerZone", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorDaggerZone(Vector3f color, float radius) {
        // Only the color is replaced. The constructor's radius is passed through, so the zone
        // stays the same size.
        Entity owner = this.getOwner();
        LivingEntity living = owner instanceof LivingEntity livingOwner ? livingOwner : null;
        return new BlastwaveParticleOptions(
                CasterRecolor.recolorAsset(living, RecolorSchool.FIRE, DAGGER_ZONE_BASE_COLOR), radius);
    }

}
