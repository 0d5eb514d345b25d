// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RegistryFriendlyByteBuf, the buffer play payloads are coded with.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** No registry access in this stand-in: the mod's payloads carry no registry entries. */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
