package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity.DragonSpiritSpellEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor Dragon Spirit's outro particle burst with the entity's hue and pass that hue on to
 * every entity it spawns during its tick, via the entity bridge.
 */
@Mixin(value = DragonSpiritSpellEntity.class, remap = false)
public abstract class DragonSpiritSpellEntityMixin {

    /** Entities spawned during the tick inherit this entity's hue. */
    @Redirect(
        method = "tick",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncTickSpawn(Level level, Entity spawned) {
        // The spawn goes through the helper instead of the original add-entity call, so its
        // boolean result is returned as the tick's own result; this entity is passed as the hue
        // source for the spawned one.
        return TravelopticsAqua.spawnSyncedChained(level, spawned, (Entity) (Object) this);
    }

    /** Recolored outro burst. */
    @Redirect(
        method = "spawnOutroParticleBurst",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorOutro(Level level, ParticleOptions options, double x, double y,
                                            double z, int count, double dx, double dy, double dz, double speed, boolean force) {
        // Only the particle options are replaced; position, count, spread, speed and the force
        // flag pass through unchanged, so the burst keeps its original shape and only its color
        // changes.
        MagicManager.spawnParticles(level,
            TravelopticsAqua.substitute(options, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
            x, y, z, count, dx, dy, dz, speed, force);
    }
}
