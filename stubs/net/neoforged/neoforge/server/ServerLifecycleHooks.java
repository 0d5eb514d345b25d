// Stand-in for NeoForge 21.1 (not shipped with the mod): ServerLifecycleHooks, the running server.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    private ServerLifecycleHooks() {
    }

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /**
     * NeoForge sets this itself, so this setter exists only in the stub.
     */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
