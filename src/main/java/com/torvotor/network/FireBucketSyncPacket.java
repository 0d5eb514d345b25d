/*
 * Carries one entity's network id and fire-bucket string to clients, which apply it through
 * FireBucketClientSync on the main thread. The entity mixin sends it only from the server and only
 * when setFireBucket changes the value. An empty bucket marks a cache cleared by a fresh ignition.
 */
package com.torvotor.network;

import com.torvotor.client.FireBucketClientSync;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Syncs one entity's {@link com.torvotor.fire.FireBucketHolder}
 * value to clients; sent by {@link com.torvotor.mixin.vanilla.EntityFireBucketMixin}.
 */
public record FireBucketSyncPacket(int entityId, String bucket) implements CustomPacketPayload {

    public static final Type<FireBucketSyncPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "fire_bucket_sync"));

    /**
     * The id travels as a VarInt, the int from Entity.getId rather than a UUID, followed by a
     * UTF-8 string.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FireBucketSyncPacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, FireBucketSyncPacket::entityId,
                    ByteBufCodecs.STRING_UTF8, FireBucketSyncPacket::bucket,
                    FireBucketSyncPacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(FireBucketSyncPacket msg, IPayloadContext context) {
        context.enqueueWork(() -> FireBucketClientSync.apply(msg.entityId(), msg.bucket()));
    }
}
