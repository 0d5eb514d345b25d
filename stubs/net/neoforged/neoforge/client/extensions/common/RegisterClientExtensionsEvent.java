// Stand-in for NeoForge 21.1 (not shipped with the mod): RegisterClientExtensionsEvent, posted on the mod bus so mods give their client extensions.
package net.neoforged.neoforge.client.extensions.common;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    private final Map<FluidType, IClientFluidTypeExtensions> fluidTypes = new HashMap<>();

    public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... types) {
        for (FluidType type : types) {
            // A repeated type overwrites here; NeoForge throws instead.
            fluidTypes.put(type, extensions);
        }
    }

    @Nullable
    public IClientFluidTypeExtensions getFluidTypeExtensions(FluidType type) {
        return fluidTypes.get(type);
    }
}
