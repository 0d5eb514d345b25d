// Stand-in for NeoForge 21.1 (not shipped with the mod): IPayloadContext, what a payload handler gets with the payload.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /** The sending player on the server, the local player on the client. */
    Player player();

    /** Runs the work on the side's main thread (in-process: at once). */
    default CompletableFuture<Void> enqueueWork(Runnable task) {
        task.run();
        return CompletableFuture.completedFuture(null);
    }
}
