// Stand-in for NeoForge 21.1 (not shipped with the mod): RegisterClientReloadListenersEvent, adds client resource reload listeners.
package net.neoforged.neoforge.client.event;

import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Listeners registered here go to the client's resource manager and run on every reload. */
public class RegisterClientReloadListenersEvent extends Event implements IModBusEvent {
    private final ReloadableResourceManager resourceManager;

    public RegisterClientReloadListenersEvent(ReloadableResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void registerReloadListener(ResourceManagerReloadListener reloadListener) {
        resourceManager.registerReloadListener(reloadListener);
    }
}
