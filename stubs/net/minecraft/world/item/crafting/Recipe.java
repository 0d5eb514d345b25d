// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Recipe, what a recipe answers.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T> {
    boolean matches(T input, Level level);

    ItemStack assemble(T input, HolderLookup.Provider registries);

    boolean canCraftInDimensions(int width, int height);

    ItemStack getResultItem(HolderLookup.Provider registries);

    default NonNullList<Ingredient> getIngredients() {
        return NonNullList.create();
    }

    default boolean showNotification() {
        return true;
    }

    default String getGroup() {
        return "";
    }

    /**
     * Always false; the game returns true for empty ingredients or an itemless ingredient.
     */
    default boolean isIncomplete() {
        return false;
    }

    RecipeSerializer<?> getSerializer();
}
