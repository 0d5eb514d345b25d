// Stand-in for Minecraft 1.21.1 (not shipped with the mod): CraftingRecipe, a recipe of the crafting table.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    CraftingBookCategory category();
}
