// Stand-in for NeoForge 21.1 (not shipped with the mod): FMLClientSetupEvent, the client setup step posted on the mod bus.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Work enqueued here runs at once, on the posting thread (the host's main thread); a failure propagates. */
public class FMLClientSetupEvent extends Event implements IModBusEvent {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        // NeoForge instead queues it for after the event.
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
