/*
 * Makes a crafting recipe that recipe files write the same way as a vanilla shaped recipe but that
 * a gamerule can switch off. Loading and network sync reuse the shaped recipe's own codecs and
 * only wrap or unwrap the delegate, so the pattern, keys and result are read unchanged. The rule
 * is read on every matches call, so flipping it applies to the next crafting check without a
 * reload. assemble and the other getters pass straight through and are not gated.
 */
package com.torvotor.recipe;

import com.mojang.serialization.MapCodec;
import com.torvotor.TorvoTorGameRules;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Wraps a {@link ShapedRecipe} so it stops matching while the
 * {@link TorvoTorGameRules#DISABLE_TABLET} gamerule is true. Everything
 * else delegates to the wrapped recipe.
 */
public class GatedShapedRecipe implements CraftingRecipe {
    /**
     * The complete shaped recipe. Both codecs below encode by reading it back through r.delegate,
     * so any state added beside it would be neither saved nor synced.
     */
    private final ShapedRecipe delegate;

    public GatedShapedRecipe(ShapedRecipe delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // The rule comes from the level passed in, so it is evaluated per world on each call. A
        // true value returns false before the delegate's pattern is compared at all.
        if (level.getGameRules().getBoolean(TorvoTorGameRules.DISABLE_TABLET)) return false;
        return delegate.matches(input, level);
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return delegate.assemble(input, registries);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return delegate.canCraftInDimensions(width, height);
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return delegate.getResultItem(registries);
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        return delegate.getIngredients();
    }

    @Override
    public boolean showNotification() {
        return delegate.showNotification();
    }

    @Override
    public String getGroup() {
        return delegate.getGroup();
    }

    @Override
    public CraftingBookCategory category() {
        return delegate.category();
    }

    @Override
    public boolean isIncomplete() {
        return delegate.isIncomplete();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Points at the holder registered in TorvoTorRecipes. get() only resolves once that
        // registry has been populated.
        return TorvoTorRecipes.GATED_SHAPED.get();
    }

    public static class Serializer implements RecipeSerializer<GatedShapedRecipe> {
        /**
         * xmap turns each decoded ShapedRecipe into a wrapper and unwraps it again on encode, so
         * the data format is identical to a shaped recipe apart from its type id.
         */
        private static final MapCodec<GatedShapedRecipe> CODEC =
                ShapedRecipe.Serializer.CODEC.xmap(GatedShapedRecipe::new, r -> r.delegate);

        private static final StreamCodec<RegistryFriendlyByteBuf, GatedShapedRecipe> STREAM_CODEC =
                ShapedRecipe.Serializer.STREAM_CODEC.map(GatedShapedRecipe::new, r -> r.delegate);

        @Override
        public MapCodec<GatedShapedRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, GatedShapedRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
