package com.torvotor.network;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Syncs one entity's caster UUID for recolor lookups to clients, stored in
 * {@link EntityCasterRegistry}. {@code fromSummon} marks the mapping as a
 * summon-ownership mapping rather than a plain explicit-caster one. {@code school}, when not null,
 * is the spell school whose hue the entity takes.
 */
public record EntityCasterSyncPacket(UUID entityId, UUID casterId, RecolorSchool school, boolean fromSummon) implements CustomPacketPayload {

    /**
     * A mapping with no school of its own.
     */
    public EntityCasterSyncPacket(UUID entityId, UUID casterId, boolean fromSummon) {
        this(entityId, casterId, null, fromSummon);
    }

    /**
     * Callers that omit the flag send a plain explicit-caster mapping.
     */
    public EntityCasterSyncPacket(UUID entityId, UUID casterId) {
        this(entityId, casterId, false);
    }

    public static final Type<EntityCasterSyncPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "entity_caster_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, EntityCasterSyncPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public EntityCasterSyncPacket decode(RegistryFriendlyByteBuf buf) {
                    UUID entityId = buf.readUUID();
                    UUID casterId = buf.readUUID();
                    RecolorSchool school = buf.readBoolean() ? RecolorSchool.valueOf(buf.readUtf()) : null;
                    boolean fromSummon = buf.readBoolean();
                    return new EntityCasterSyncPacket(entityId, casterId, school, fromSummon);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, EntityCasterSyncPacket msg) {
                    buf.writeUUID(msg.entityId);
                    buf.writeUUID(msg.casterId);
                    buf.writeBoolean(msg.school != null);
                    if (msg.school != null) {
                        buf.writeUtf(msg.school.name());
                    }
                    buf.writeBoolean(msg.fromSummon);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(EntityCasterSyncPacket msg, IPayloadContext context) {
        // A later packet for the same entity is passed to put with its own flag; this handler does
        // not merge them.
        context.enqueueWork(() -> EntityCasterRegistry.put(msg.entityId, msg.casterId, msg.school, msg.fromSummon));
    }
}
