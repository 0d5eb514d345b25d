// Stand-in for Traveloptics (not shipped with the mod): TravelopticsEffects, the effects of that mod the recolour code names.
package com.gametechbc.traveloptics.init;
import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers seven effects under the traveloptics namespace, ids being field names lowercased, all
 * of one colour; holders resolve only once register attaches EFFECTS to the mod bus.
 */
public final class TravelopticsEffects {
    private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "traveloptics");

    public static final DeferredHolder<MobEffect, MobEffect> WET = effect("WET");
    public static final DeferredHolder<MobEffect, MobEffect> TIDAL_GRASP = effect("TIDAL_GRASP");
    public static final DeferredHolder<MobEffect, MobEffect> TIDAL_GRASP_HELPER = effect("TIDAL_GRASP_HELPER");
    public static final DeferredHolder<MobEffect, MobEffect> FLOODGATE_EFFECT = effect("FLOODGATE_EFFECT");
    public static final DeferredHolder<MobEffect, MobEffect> TIDAL_TORMENT = effect("TIDAL_TORMENT");
    public static final DeferredHolder<MobEffect, MobEffect> AERIAL_COLLAPSE_HELPER = effect("AERIAL_COLLAPSE_HELPER");
    public static final DeferredHolder<MobEffect, MobEffect> PSYCHIC_CONTROL = effect("PSYCHIC_CONTROL");

    private TravelopticsEffects() {
    }

    private static DeferredHolder<MobEffect, MobEffect> effect(String field) {
        return EFFECTS.register(field.toLowerCase(Locale.ROOT), () -> new MobEffect(0x3F76E4));
    }

    /** Called by the host when it loads this mod. */
    public static void register(IEventBus modEventBus) {
        EFFECTS.register(modEventBus);
    }
}
