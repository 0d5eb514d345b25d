// Stand-in for Hazen n Stuff (not shipped with the mod): BladeOfGrassItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.BladeOfGrass;

import net.minecraft.world.item.Item;

public class BladeOfGrassItem extends Item {
    public BladeOfGrassItem(Properties properties) {
        super(properties);
    }
}
