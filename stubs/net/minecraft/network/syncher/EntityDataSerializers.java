// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityDataSerializers, the serializers of synced entity values.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Optional<UUID>> OPTIONAL_UUID = new EntityDataSerializer<>() {
    };

    private EntityDataSerializers() {
    }
}
