package com.torvotor.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Block entities for Recolor Tablet blocks. */
public final class TorvoTorBlockEntities {

	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "recolor_tablet");

	/**
	 * The type is valid only for the recolor magma block, and that block must be registered before
	 * this supplier runs.
	 */
	public static final RegistryObject<BlockEntityType<RecolorPrimalMagmaBlockEntity>> PRIMAL_MAGMA = BLOCK_ENTITIES.register("recolor_primal_magma", () -> BlockEntityType.Builder.m_155273_(RecolorPrimalMagmaBlockEntity::new, TorvoTorBlocks.RECOLOR_PRIMAL_MAGMA.get()).m_58966_(null));

	private TorvoTorBlockEntities() {}

	/**
	 * This must be called on the mod event bus during construction, or the type never registers.
	 */
	public static void register(IEventBus modEventBus) {
		BLOCK_ENTITIES.register(modEventBus);
	}
}
