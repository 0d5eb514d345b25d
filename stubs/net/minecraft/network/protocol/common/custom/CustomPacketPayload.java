// Stand-in for Minecraft 1.21.1 (not shipped with the mod): CustomPacketPayload, a mod's network payload.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    /** Names a payload kind; registration and sending look payloads up by it. */
    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
