// Stand-in for NeoForge 21.1 (not shipped with the mod): RegisterShadersEvent, posted on the mod bus so mods load their shaders.
package net.neoforged.neoforge.client.event;
import java.util.function.Consumer;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterShadersEvent extends Event implements IModBusEvent {
    private final ResourceProvider resourceProvider;

    public RegisterShadersEvent(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    /** Hands the loaded shader to the callback, as the game does once shaders are (re)loaded. */
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        // Called at once; NeoForge calls it after the event.
        onLoaded.accept(shader);
    }
}
