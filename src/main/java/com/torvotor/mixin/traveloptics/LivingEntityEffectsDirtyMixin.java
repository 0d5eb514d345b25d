package com.torvotor.mixin.traveloptics;

import com.torvotor.traveloptics.EffectsDirtySetter;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Adds {@link EffectsDirtySetter#torvotor$markEffectsDirty()} to LivingEntity, which sets
 * its private effects-dirty flag {@code effectsDirty}.
 */
@Mixin(value = LivingEntity.class, remap = false)
public abstract class LivingEntityEffectsDirtyMixin implements EffectsDirtySetter {

  @Shadow
  private boolean effectsDirty;

  @Override
  public void torvotor$markEffectsDirty() {
    // Only sets the flag; the entity's own tick then acts on it.
    this.effectsDirty = true;
  }
}
