// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Rarity, how rare an item is (its name colour); NeoForge lets mods extend the enum.
package net.minecraft.world.item;
public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC,
    /** The two rarities Traveloptics adds through NeoForge's enum extension (see its TravelopticsItems). */
    TRAVELOPTICS_MAGNETIC,
    TRAVELOPTICS_AQUATIC
}
