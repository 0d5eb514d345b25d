package com.torvotor.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;

/**
 * Identifies the player a Recolor Tablet is bound to. Absent on the tablet stack while unbound.
 */
public record BoundOwner(UUID uuid, String name) {

    /**
     * Persisted with the stack, so both fields must be present when read; a stored owner lacking
     * "uuid" or "name" fails to decode.
     */
    public static final Codec<BoundOwner> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            UUIDUtil.CODEC.fieldOf("uuid").forGetter(BoundOwner::uuid),
            Codec.STRING.fieldOf("name").forGetter(BoundOwner::name)
    ).apply(instance, BoundOwner::new));
}
