// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Packet, a packet handled by one kind of listener.
package net.minecraft.network.protocol;
/**
 * Empty here; Minecraft's Packet declares methods such as handle.
 */
public interface Packet<T> {
}
