/*
 * Holds one float hue per primal magma block, with NaN meaning no hue is set. setHue marks the
 * entity dirty and, on the server, triggers a block update. The client then receives the value
 * through getUpdatePacket, whose data comes from getUpdateTag. The same field is written to and
 * read from the torvotor_hue NBT key.
 */
package com.torvotor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stores a primal magma lump's recolor hue, saved to NBT and synced to clients.
 */
public class RecolorPrimalMagmaBlockEntity extends BlockEntity {

	private float hue = Float.NaN;

	public RecolorPrimalMagmaBlockEntity(BlockPos pos, BlockState state) {
		super(TorvoTorBlockEntities.PRIMAL_MAGMA.get(), pos, state);
	}

	public float getHue() {
		return hue;
	}

	public void setHue(float hue) {
		this.hue = hue;
		setChanged();
		// Client-side calls, and entities not yet in a level, only change the field; flag 3
		// notifies neighbors and sends the change to clients.
		if (level != null && !level.isClientSide()) {
			level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
		}
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putFloat("torvotor_hue", hue);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// A tag saved without the key loads as NaN rather than the float default 0.
		hue = tag.contains("torvotor_hue") ? tag.getFloat("torvotor_hue") : Float.NaN;
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// The full saved data, hue included, also goes into the chunk data sent to clients.
		return saveWithoutMetadata(registries);
	}

	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}
}
