// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): VoltStrikeEffect, an effect that strikes when it ticks (shape only).
package io.redspace.ironsspellbooks.effect;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class VoltStrikeEffect {
    public void clientTick(LivingEntity entity, MobEffectInstance instance) {
    }

    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        return true;
    }
}
