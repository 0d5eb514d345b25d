// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Ingredient, the items one grid cell accepts.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Matches listed items only; Minecraft's ingredients can also match by item tag.
 */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());

    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient of(Item... items) {
        return new Ingredient(List.of(items));
    }

    public List<Item> items() {
        return items;
    }

    @Override
    public boolean test(ItemStack stack) {
        return items.isEmpty() ? stack.isEmpty() : !stack.isEmpty() && items.contains(stack.getItem());
    }
}
