package com.torvotor;

import java.util.UUID;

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
    /** Beside the hue, the UUID of the entity that applied the effect, under the same effect id. */
    private static final String CASTER_KEY_PREFIX = "recolor_tablet_effect_caster_";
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

    /**
     * Remembers who applied {@code effect} to {@code target}, for effects that later act on their
     * caster's behalf. Effects without a registry id are ignored.
     */
    public static void recordCaster(LivingEntity target, MobEffect effect, UUID casterId) {
        ResourceLocation effectId = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (effectId == null) {
            return;
        }
        target.getPersistentData().putUUID(CASTER_KEY_PREFIX + effectId, casterId);
    }

    /** The UUID {@link #recordCaster} stored, or null when none was recorded. */
    public static UUID getRecordedCaster(LivingEntity target, MobEffect effect) {
        ResourceLocation effectId = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (effectId == null) {
            return null;
        }
        CompoundTag tag = target.getPersistentData();
        String key = CASTER_KEY_PREFIX + effectId;
        return tag.hasUUID(key) ? tag.getUUID(key) : null;
    }
}
