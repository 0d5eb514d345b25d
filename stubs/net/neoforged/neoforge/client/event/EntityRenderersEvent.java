// Stand-in for NeoForge 21.1 (not shipped with the mod): EntityRenderersEvent, posted on the mod bus so mods register renderers.
package net.neoforged.neoforge.client.event;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Block entity providers go into a local map with a lookup the game's event lacks; entity
 * renderers cannot be registered.
 */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    protected EntityRenderersEvent() {
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new HashMap<>();

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            blockEntityRenderers.put(type, provider);
        }

        @Nullable
        public BlockEntityRendererProvider<?> getBlockEntityRenderer(BlockEntityType<?> type) {
            return blockEntityRenderers.get(type);
        }
    }
}
