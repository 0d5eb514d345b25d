/*
 * Registers the recolor primal magma block under the recolor_tablet namespace through a deferred
 * register; register must be called on the mod event bus so RECOLOR_PRIMAL_MAGMA resolves.
 */
package com.torvotor.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Blocks contributed by Recolor Tablet. */
public final class TorvoTorBlocks {

	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "recolor_tablet");

	public static final DeferredHolder<Block, RecolorPrimalMagmaBlock> RECOLOR_PRIMAL_MAGMA = BLOCKS.register("recolor_primal_magma", RecolorPrimalMagmaBlock::new);

	private TorvoTorBlocks() {}

	public static void register(IEventBus modEventBus) {
		BLOCKS.register(modEventBus);
	}
}
