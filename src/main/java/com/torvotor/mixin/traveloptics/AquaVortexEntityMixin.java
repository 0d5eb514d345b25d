package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexEntity;
import com.github.L_Ender.cataclysm.entity.effect.Boltstrike_Entity;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Aqua Vortex — recolours its ring particle to the client-side hue, and on the server tints the
 * Boltstrikes it spawns to the owner's hue and spawns them through {@link TravelopticsAqua#spawnSynced}.
 */
@Mixin(value = AquaVortexEntity.class, remap = false)
public abstract class AquaVortexEntityMixin {

    /** Substitutes the hue into the particle returned by {@code getParticle}, if there is a hue. */
    @Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorRing(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
        // Casting through Object lets the mixin reach the vortex as a Projectile.
        Projectile self = (Projectile) (Object) this;
        // The client-side hue applies here; NaN means there is none to apply.
        float hue = TravelopticsAqua.clientHueOf(self);
        if (Float.isNaN(hue)) {
            return;
        }
        // An empty Optional stays empty; only a present particle is substituted.
        cir.setReturnValue(cir.getReturnValue().map(options -> TravelopticsAqua.substitute(options, hue)));
    }

    /**
     * Covers the Boltstrikes spawned in the tick method.
     */
    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncTickBolt(Level level, Entity spawned) {
        return torvotor$spawnWithOwner(level, spawned);
    }

    /**
     * Covers the Boltstrikes spawned at a target.
     */
    @Redirect(method = "spawnBoltAt", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncTargetBolt(Level level, Entity spawned) {
        return torvotor$spawnWithOwner(level, spawned);
    }

    /** On the server with a living owner: hue-shifts a Boltstrike's colour and spawns synced; otherwise a plain spawn. */
    private boolean torvotor$spawnWithOwner(Level level, Entity spawned) {
        Projectile self = (Projectile) (Object) this;
        // Server only, and only with a living owner; a client level or an ownerless vortex falls
        // through to a plain addFreshEntity.
        if (!level.isClientSide() && self.getOwner() instanceof LivingEntity caster) {
            // Other spawned entities skip the tint but are still spawned synced.
            if (spawned instanceof Boltstrike_Entity bolt) {
                float hue = TravelopticsAqua.hueOf(caster);
                if (!Float.isNaN(hue)) {
                    // Converts 0–255 ints to 0–1 floats for HueColor, then back, e.g. 195 → 0.765
                    // → 195.
                    Vector3f tint = HueColor.replaceHue(new Vector3f(
                            bolt.getR() / 255f, bolt.getG() / 255f, bolt.getB() / 255f), hue);
                    // Math.round keeps the round trip from drifting down by one, as truncation
                    // would.
                    bolt.setR(Math.round(tint.x() * 255f));
                    bolt.setG(Math.round(tint.y() * 255f));
                    bolt.setB(Math.round(tint.z() * 255f));
                }
            }
            // Synced spawn with the caster, even when the hue was NaN.
            return TravelopticsAqua.spawnSynced(level, spawned, caster);
        }
        return level.addFreshEntity(spawned);
    }
}
