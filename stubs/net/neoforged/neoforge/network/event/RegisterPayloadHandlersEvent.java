// Stand-in for NeoForge 21.1 (not shipped with the mod): RegisterPayloadHandlersEvent, posted on the mod bus to register payloads.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
    /** The version is not checked here: both sides of a run are the same build. */
    public PayloadRegistrar registrar(String version) {
        return new PayloadRegistrar();
    }
}
