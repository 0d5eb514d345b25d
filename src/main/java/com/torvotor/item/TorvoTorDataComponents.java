package com.torvotor.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Data components owned by Recolor Tablet.
 */
public final class TorvoTorDataComponents {

    /**
     * Components are registered under the "recolor_tablet" namespace, so the stored key is
     * "recolor_tablet:bound_owner".
     */
    public static final DeferredRegister.DataComponents COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "recolor_tablet");

    /** The player a tablet is bound to. The tablet stack carries this component once bound. */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BoundOwner>> BOUND_OWNER =
            COMPONENTS.registerComponentType("bound_owner",
                    builder -> builder.persistent(BoundOwner.CODEC));

    private TorvoTorDataComponents() {
    }

    /**
     * Must be called during mod construction, before registries freeze, or BOUND_OWNER.get() will
     * have nothing to resolve.
     */
    public static void register(IEventBus modEventBus) {
        COMPONENTS.register(modEventBus);
    }
}
