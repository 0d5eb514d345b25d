// Stand-in for NeoForge 21.1 (not shipped with the mod): IPayloadHandler, the handler registered for a payload type.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload, IPayloadContext context);
}
