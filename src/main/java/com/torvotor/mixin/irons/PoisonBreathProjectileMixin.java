/*
 * Recolors the acid and acid-bubble particles that a poison breath projectile spawns in
 * spawnParticles. The caster is not read from getOwner here; the projectile's own UUID is looked
 * up in EntityCasterRegistry to get the caster's UUID. Acid gets a full recolored color vector,
 * while the bubble gets only a hue for a recolorable particle type from TorvoTorParticles.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableAcidOptions;

import io.redspace.ironsspellbooks.entity.spells.poison_breath.PoisonBreathProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(PoisonBreathProjectile.class)
public abstract class PoisonBreathProjectileMixin extends Projectile {
    private static final Vector3f ACID_BASE_COLOR = new Vector3f(0.41f, 0.88f, 0.22f);

    private PoisonBreathProjectileMixin(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    /**
     * Both redirects in spawnParticles query the registry on every field read, so an entry added
     * or changed while the projectile is in flight takes effect on the next spawn.
     */
    @Redirect(
            method = "spawnParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ACID:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorAcid() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        return new RecolorableAcidOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.NATURE, ACID_BASE_COLOR));
    }

    /**
     * Unlike the acid redirect, bubbles carry only the NATURE hue chosen for the caster, with no
     * base color, so the look of the bubble otherwise comes from the RECOLORABLE_ACID_BUBBLE type.
     */
    @Redirect(
            method = "spawnParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ACID_BUBBLE:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorAcidBubble() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ACID_BUBBLE, hue);
    }
}
