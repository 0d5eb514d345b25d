// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BuiltInRegistries, the game's static registries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();

    /**
     * There is no default here, so get with an unknown id gives null; Minecraft's block registry
     * falls back to air.
     */
    public static final Registry<Block> BLOCK = add(new Registry<>(Registries.BLOCK, null));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(new Registry<>(Registries.BLOCK_ENTITY_TYPE, null));
    /**
     * It is likewise null here where Minecraft's fluid registry falls back to empty.
     */
    public static final Registry<Fluid> FLUID = add(new Registry<>(Registries.FLUID, null));
    /** NeoForge's fluid type registry, found through the same lookup. */
    private static final Registry<FluidType> FLUID_TYPES = add(NeoForgeRegistries.FLUID_TYPES);
    public static final Registry<Item> ITEM = add(new Registry<>(Registries.ITEM, Items.AIR));
    public static final Registry<MobEffect> MOB_EFFECT = add(new Registry<>(Registries.MOB_EFFECT, null));
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(new Registry<>(Registries.PARTICLE_TYPE, null));
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(new Registry<>(Registries.RECIPE_SERIALIZER, null));
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(new Registry<>(Registries.DATA_COMPONENT_TYPE, null));

    static {
        Registry.register(ITEM, ResourceLocation.withDefaultNamespace("air"), Items.AIR);
    }

    private BuiltInRegistries() {
    }

    private static <T> Registry<T> add(Registry<T> registry) {
        BY_KEY.put(registry.key(), registry);
        return registry;
    }

    /** The registry with the given key, or null (the NeoForge registry lookup used by deferred registers). */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) BY_KEY.get(key);
    }
}
