/*
 * Registers the serializer for gated shaped recipes under the id recolor_tablet:gated_shaped,
 * which recipe files name as their type. register must be given the mod event bus during startup,
 * or GATED_SHAPED never binds.
 */
package com.torvotor.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TorvoTorRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "recolor_tablet");

    public static final DeferredHolder<RecipeSerializer<?>, GatedShapedRecipe.Serializer> GATED_SHAPED =
            RECIPE_SERIALIZERS.register("gated_shaped", GatedShapedRecipe.Serializer::new);

    public static void register(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }
}
