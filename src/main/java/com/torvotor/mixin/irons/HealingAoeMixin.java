/*
 * Overrides the healing area's particle on the client. The entity's own UUID resolves its caster
 * through EntityCasterRegistry. The vanilla heal effect's packed color is unpacked to RGB floats,
 * recolored with the caster's holy hue, and returned as an entity-effect color particle.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.HealingAoe;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the healing area's particle, starting from the vanilla heal effect color.
 */
@Mixin(HealingAoe.class)
public abstract class HealingAoeMixin extends Projectile {

    /**
     * Present only so the class compiles as a Projectile subclass, which provides getUUID().
     */
    private HealingAoeMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Always supplies a non-empty Optional, whatever getParticle originally returned.
     */
    @Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorHeal(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        int packedColor = MobEffects.HEAL.value().getColor();
        // Each channel is a byte scaled to 0..1; for example 0x336699 becomes (0.2, 0.4, 0.6).
        Vector3f spec = new Vector3f(((packedColor >> 16) & 0xFF) / 255f, ((packedColor >> 8) & 0xFF) / 255f, (packedColor & 0xFF) / 255f);
        Vector3f out = RecolorClientState.recolorAsset(casterId, RecolorSchool.HOLY, spec);
        cir.setReturnValue(Optional.of(ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, out.x(), out.y(), out.z())));
    }
}
