package com.torvotor;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public final class EffectCasterTracker {
    /**
     * The full key is this prefix plus the effect's registry id, so each effect keeps its own hue
     * on the target.
     */
    private static final String NBT_KEY_PREFIX = "recolor_tablet_effect_hue_";
    private EffectCasterTracker() {
    }

    /**
     * A NaN hue removes any stored value, so a default-hue caster clears a previous caster's
     * recolor. Effects without a registry id are ignored.
     */
    public static void recordCasterHue(LivingEntity target, MobEffect effect, float hueOrNaN) {
        ResourceLocation effectId = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (effectId == null) {
            return;
        }
        String key = NBT_KEY_PREFIX + effectId;
        if (Float.isNaN(hueOrNaN)) {
            target.getPersistentData().remove(key);
            return;
        }
        target.getPersistentData().putFloat(key, hueOrNaN);
    }

    /**
     * Returns null when nothing was recorded or the effect has no registry id; callers treat null
     * as "leave the color alone".
     */
    public static Float getRecordedHue(LivingEntity target, MobEffect effect) {
        ResourceLocation effectId = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (effectId == null) {
            return null;
        }
        CompoundTag tag = target.getPersistentData();
        String key = NBT_KEY_PREFIX + effectId;
        return tag.contains(key) ? tag.getFloat(key) : null;
    }
}
