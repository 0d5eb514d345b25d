package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.AdvancedCylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.entity.projectiles.asteroid.AsteroidEntity;
import com.github.alexmodguy.alexscaves.server.block.PrimalMagmaBlock;
import com.torvotor.block.RecolorPrimalMagmaBlockEntity;
import com.torvotor.block.TorvoTorBlocks;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolours the asteroid's particles and the Primal Magma it leaves behind to the hue stored on the
 * asteroid entity, read via {@link TravelopticsAqua#entityHueOf} and applied via
 * {@link TravelopticsAqua#substitute}.
 */
@Mixin(value = AsteroidEntity.class, remap = false)
public abstract class AsteroidEntityMixin {

    // Impact shockwave particles.
    @Redirect(method = "applyShockwaveDamage",
                at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorShockwave(Level level, ParticleOptions particle, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed, boolean force) {
        // The asteroid itself is the hue source, so the shockwave matches whatever hue was stored
        // on it when spawned; the original call is replaced, not wrapped, so every argument except
        // the particle must be passed through unchanged.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    // Explosion particles.
    @Redirect(method = "handleExplosionParticle",
                at = @At(value = "INVOKE",
                        target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedCylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDDDDDZ)V"))
    private void torvotor$recolorExplosion(Level level, Vec3 center, int count, ParticleOptions particle,
            ParticleDirection direction, double dx, double dy, double dz, double randomXOffset, double randomYOffset, double randomZOffset,
            boolean alternate) {
        AdvancedCylinderParticleManager.spawnParticles(level, center, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                direction, dx, dy, dz, randomXOffset, randomYOffset, randomZOffset, alternate);
    }

    // Spawn the paired crater entity so it inherits the asteroid's hue.
    @Redirect(method = "spawnAsteroidCraterEntity",
                at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncCrater(Level level, Entity crater) {
        // The chained variant copies the hue from the asteroid rather than from a caster and
        // school, so a crater spawned from a recoloured asteroid keeps that colour through its own
        // particle mixin.
        return TravelopticsAqua.spawnSyncedChained(level, crater, (Entity) (Object) this);
    }

    // Flight trail particles.
    @Redirect(method = "trailParticles",
                at = @At(value = "INVOKE",
                        target = "Lnet/minecraft/world/level/Level;addAlwaysVisibleParticle(Lnet/minecraft/core/particles/ParticleOptions;ZDDDDDD)V"))
    private void torvotor$recolorTrail(Level level, ParticleOptions particle, boolean force,
            double x, double y, double z, double dx, double dy, double dz) {
        // The redirect targets addAlwaysVisibleParticle but calls addParticle with the same arguments; keep the
        // argument order identical to the target descriptor or positions and velocities get
        // swapped.
        level.addParticle(TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                force, x, y, z, dx, dy, dz);
    }

    // Primal Magma placed by the asteroid is swapped for the tablet's recolourable replica block.
    @Redirect(method = "handleBlockBreakingAndReplacing",
                at = @At(value = "INVOKE",
                        target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z"))
    private boolean torvotor$recolorMagmaBlock(Level level, BlockPos pos, BlockState replacement, int flags) {
        // Any block other than Primal Magma is placed exactly as the original would, so only magma
        // is ever swapped.
        if (!(replacement.getBlock() instanceof PrimalMagmaBlock)) {
            return level.setBlock(pos, replacement, flags);
        }
        float hue = TravelopticsAqua.entityHueOf((Entity) (Object) this);
        // NaN means the asteroid carries no hue; the original magma is then placed untouched
        // instead of an uncoloured replica.
        if (Float.isNaN(hue)) {
            return level.setBlock(pos, replacement, flags);
        }

        // Carry ACTIVE / PERMANENT over from the original replacement, then swap the block for
        // the tablet's recolourable replica and stamp the hue.
        BlockState recolored = TorvoTorBlocks.RECOLOR_PRIMAL_MAGMA.get().defaultBlockState()
                .setValue(PrimalMagmaBlock.ACTIVE, replacement.getValue(PrimalMagmaBlock.ACTIVE))
                .setValue(PrimalMagmaBlock.PERMANENT, replacement.getValue(PrimalMagmaBlock.PERMANENT));
        // The replica starts from its default state, so ACTIVE and PERMANENT must be copied across
        // or the placed magma would lose the behaviour the asteroid chose.
        boolean placed = level.setBlock(pos, recolored, flags);
        // The hue lives on the block entity, which exists only after a successful placement; it is
        // written only on the server side and only when the placed block really produced the
        // replica's block entity.
        if (placed && !level.isClientSide() && level.getBlockEntity(pos) instanceof RecolorPrimalMagmaBlockEntity be) {
            be.setHue(hue);
        }
        return placed;
    }
}
