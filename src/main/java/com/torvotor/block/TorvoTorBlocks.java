package com.torvotor.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Blocks contributed by Recolor Tablet. */
public final class TorvoTorBlocks {

	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "recolor_tablet");

	/**
	 * The block entity type uses this block as its only valid block.
	 */
	public static final RegistryObject<RecolorPrimalMagmaBlock> RECOLOR_PRIMAL_MAGMA = BLOCKS.register("recolor_primal_magma", RecolorPrimalMagmaBlock::new);

	private TorvoTorBlocks() {}

	/**
	 * This must be called on the mod event bus during construction.
	 */
	public static void register(IEventBus modEventBus) {
		BLOCKS.register(modEventBus);
	}
}
