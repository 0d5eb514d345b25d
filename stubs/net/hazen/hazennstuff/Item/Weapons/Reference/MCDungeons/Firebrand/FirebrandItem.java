// Stand-in for Hazen n Stuff (not shipped with the mod): FirebrandItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.Firebrand;

import net.minecraft.world.item.Item;

public class FirebrandItem extends Item {
    public FirebrandItem(Properties properties) {
        super(properties);
    }
}
