package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.wall_of_fire.WallOfFireEntity;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The entity's {@code tick()} reads {@code ParticleHelper.FIRE}. Redirect that
 * field read so the wall's fire uses the {@code RECOLORABLE_FIRE} particle,
 * tinted by the hue of the caster registered for this entity on the client.
 */
@Mixin(WallOfFireEntity.class)
public abstract class WallOfFireEntityMixin extends Entity {

    /**
     * Never called; extending Entity only gives the mixin access to getUUID() on the target.
     */
    private WallOfFireEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(
            method = "tick",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorFire() {
        // The wall's own UUID is mapped to its caster on the client through
        // EntityCasterSyncPacket; until that packet arrives the lookup has no caster, and
        // chosenHue gets whatever EntityCasterRegistry returns for it.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        // Each FIRE read in tick() gets a fresh hue-keyed options object, so a caster change shows
        // on the next tick.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }
}
