// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ClientGamePacketListener, the client side of the game connection.
package net.minecraft.network.protocol.game;
public interface ClientGamePacketListener {
}
