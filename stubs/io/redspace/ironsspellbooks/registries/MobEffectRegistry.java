// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MobEffectRegistry, the effects of that mod the recolour code names.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class MobEffectRegistry {
    /**
     * Only names these ids and registers nothing, unlike the mod, which registers its effects.
     */
    public static final DeferredHolder<MobEffect, MobEffect> CHARGED = effect("charged");
    public static final DeferredHolder<MobEffect, MobEffect> CHILLED = effect("chilled");
    public static final DeferredHolder<MobEffect, MobEffect> FORTIFY = effect("fortify");
    public static final DeferredHolder<MobEffect, MobEffect> HEARTSTOP = effect("heartstop");
    public static final DeferredHolder<MobEffect, MobEffect> PLANAR_SIGHT = effect("planar_sight");
    public static final DeferredHolder<MobEffect, MobEffect> REND = effect("rend");
    public static final DeferredHolder<MobEffect, MobEffect> THUNDERSTORM = effect("thunderstorm");
    public static final DeferredHolder<MobEffect, MobEffect> VOLT_STRIKE = effect("volt_strike");

    private MobEffectRegistry() {
    }

    /** Bound once the host registers that mod's effect under this id. */
    private static DeferredHolder<MobEffect, MobEffect> effect(String name) {
        return DeferredHolder.create(Registries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name));
    }
}
