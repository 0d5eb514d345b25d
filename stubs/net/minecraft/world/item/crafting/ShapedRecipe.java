// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ShapedRecipe, a crafting pattern of ingredients.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements CraftingRecipe {
    private final List<String> pattern;
    private final Map<String, String> key;
    private final String result;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients = NonNullList.create();

    /** A pattern of rows whose symbols {@code key} maps to item ids (a space is an empty cell); makes {@code result}. */
    public ShapedRecipe(List<String> pattern, Map<String, String> key, String result) {
        this.pattern = List.copyOf(pattern);
        this.key = Map.copyOf(key);
        this.result = result;
        this.height = pattern.size();
        this.width = pattern.isEmpty() ? 0 : pattern.get(0).length();
        for (String row : pattern) {
            for (char symbol : row.toCharArray()) {
                String id = key.get(String.valueOf(symbol));
                // A symbol missing from the key becomes an empty cell here; the game rejects a
                // pattern using a symbol its key lacks.
                ingredients.add(id == null ? Ingredient.EMPTY : Ingredient.of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))));
            }
        }
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Only the unmirrored pattern is tried; the game also tries its left-right mirror unless
        // the pattern is symmetric.
        if (input.width() != width || input.height() != height) {
            return false;
        }
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                if (!ingredients.get(column + row * width).test(input.getItem(column, row))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return getResultItem(registries);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // A fresh stack of one item on each call; the game's result keeps its count and
        // components.
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(result)));
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        return ingredients;
    }

    @Override
    public CraftingBookCategory category() {
        return CraftingBookCategory.MISC;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // The game returns its shaped recipe serializer here instead of null.
        return null;
    }

    public static class Serializer {
        /** The data-pack form: {@code key} maps a symbol to {@code {"item": id}}, {@code result} is {@code {"id": id}}. */
        public static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Codec.STRING.listOf().fieldOf("pattern").forGetter(r -> r.pattern),
                Codec.unboundedMap(Codec.STRING, Codec.STRING.fieldOf("item").codec()).fieldOf("key").forGetter(r -> r.key),
                Codec.STRING.fieldOf("id").codec().fieldOf("result").forGetter(r -> r.result)
        ).apply(instance, ShapedRecipe::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), r -> r.pattern,
                ByteBufCodecs.map(java.util.HashMap::new, ByteBufCodecs.STRING_UTF8, ByteBufCodecs.STRING_UTF8), r -> r.key,
                ByteBufCodecs.STRING_UTF8, r -> r.result,
                ShapedRecipe::new);
    }
}
