// Stand-in for Minecraft 1.21.1 (not shipped with the mod): CraftingBookCategory, a recipe-book tab.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC
}
