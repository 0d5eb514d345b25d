/*
 * Registers a single block entity type, recolor_primal_magma under the recolor_tablet namespace,
 * tied to the recolor primal magma block. The type is built lazily from the block's holder.
 * register must therefore be called on the mod event bus, and the block must also be registered,
 * before PRIMAL_MAGMA is read.
 */
package com.torvotor.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Block entities for Recolor Tablet blocks. */
public final class TorvoTorBlockEntities {

	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "recolor_tablet");

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RecolorPrimalMagmaBlockEntity>> PRIMAL_MAGMA = BLOCK_ENTITIES.register("recolor_primal_magma", () -> BlockEntityType.Builder.of(RecolorPrimalMagmaBlockEntity::new, TorvoTorBlocks.RECOLOR_PRIMAL_MAGMA.get()).build(null));

	private TorvoTorBlockEntities() {}

	public static void register(IEventBus modEventBus) {
		BLOCK_ENTITIES.register(modEventBus);
	}
}
