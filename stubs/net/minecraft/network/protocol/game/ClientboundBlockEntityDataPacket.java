// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ClientboundBlockEntityDataPacket, a block entity's update data sent to clients.
package net.minecraft.network.protocol.game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
        this.pos = pos;
        this.tag = tag;
    }

    /** The block entity's update tag at its position. */
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // Minecraft passes the level's registry access, not an empty lookup.
        return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(HolderLookup.Provider.EMPTY));
    }

    public BlockPos getPos() {
        return pos;
    }

    public CompoundTag getTag() {
        return tag;
    }
}
