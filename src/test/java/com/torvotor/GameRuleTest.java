/*
 * Checks the disableTablet game rule end to end. A GatedShapedRecipe is decoded through the
 * registered serializer's codec and matched against a one-cell grid while the rule is switched on
 * and off on the host server. Each switch must show in the client tablet state with no tick in
 * between. After each test the rule is set back to false, so other tests find the tablet enabled.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.serialization.Codec;
import com.torvotor.client.RecolorClientTabletState;
import com.torvotor.item.TorvoTorItems;
import com.torvotor.recipe.GatedShapedRecipe;
import com.torvotor.recipe.TorvoTorRecipes;

import host.Host;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J6: the disableTablet rule reaches every client and stops the gated recipe. */
class GameRuleTest {
    private final Host host = TestHost.get();

    @AfterEach
    void enable() {
        host.server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(false, host.server);
    }

    @Test
    void ruleChangeIsPushedToClientsAndGatesTheRecipe() {
        GatedShapedRecipe recipe = decodeRecipe();
        // A 1x1 grid holding a tablet fits the single-cell "T" pattern; the empty grid does not.
        CraftingInput tablet = CraftingInput.of(1, 1, List.of(new ItemStack(TorvoTorItems.RECOLOR_TABLET.get())));
        CraftingInput empty = CraftingInput.of(1, 1, List.of(ItemStack.EMPTY));
        assertTrue(recipe.matches(tablet, host.server.overworld()));
        assertFalse(recipe.matches(empty, host.server.overworld()));

        // The client flag is read right after the rule is set, so the change must be pushed while
        // set runs.
        host.server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(true, host.server);
        assertTrue(RecolorClientTabletState.isDisabled());
        // The same tablet grid now fails, so the rule gates the recipe, not its ingredients.
        assertFalse(recipe.matches(tablet, host.server.overworld()));

        host.server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(false, host.server);
        assertFalse(RecolorClientTabletState.isDisabled());
        assertTrue(recipe.matches(tablet, host.server.overworld()));
    }

    /** Reads a one-cell recipe through the registered serializer, as the recipe manager does. */
    private static GatedShapedRecipe decodeRecipe() {
        // Builds the recipe's data shape as NBT: key "T" maps to the tablet item, the result id is
        // the tablet, and the pattern is the single row "T".
        CompoundTag item = new CompoundTag();
        item.putString("item", "recolor_tablet:recolor_tablet");
        CompoundTag key = new CompoundTag();
        key.put("T", item);
        CompoundTag result = new CompoundTag();
        result.putString("id", "recolor_tablet:recolor_tablet");
        ListTag pattern = new ListTag();
        pattern.add(StringTag.valueOf("T"));
        CompoundTag json = new CompoundTag();
        json.put("pattern", pattern);
        json.put("key", key);
        json.put("result", result);
        // The serializer's codec is a MapCodec, so .codec() wraps it as a plain Codec that can
        // parse a whole compound.
        Codec<GatedShapedRecipe> codec = TorvoTorRecipes.GATED_SHAPED.get().codec().codec();
        // getOrThrow fails the test if the data does not decode into a recipe.
        return codec.parse(NbtOps.INSTANCE, json).getOrThrow();
    }
}
