package com.torvotor.block;

import net.minecraft.core.BlockPos;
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

	/**
	 * NaN means no hue has been set; readers treat it as unknown, not as hue 0.
	 */
	private float hue = Float.NaN;

	public RecolorPrimalMagmaBlockEntity(BlockPos pos, BlockState state) {
		super(TorvoTorBlockEntities.PRIMAL_MAGMA.get(), pos, state);
	}

	public float getHue() {
		return hue;
	}

	public void setHue(float hue) {
		this.hue = hue;
		// Marks the chunk dirty so the new hue is saved.
		m_6596_();
		// Only the server sends the block update; on the client the value changes locally only.
		if (f_58857_ != null && !f_58857_.m_5776_()) {
			// Old and new state are the same because only the entity data changed; flag 3 notifies
			// neighbours and clients.
			f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
		}
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128350_("torvotor_hue", hue);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// A missing key loads as NaN instead of 0, so unrecolored saves stay unknown.
		hue = tag.m_128441_("torvotor_hue") ? tag.m_128457_("torvotor_hue") : Float.NaN;
	}

	@Override
	public CompoundTag m_5995_() {
		// The initial chunk sync carries the full saved tag, hue included.
		return m_187482_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}
}
