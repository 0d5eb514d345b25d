// Stand-in for Hazen n Stuff (not shipped with the mod): FireblossomRapierItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.FireblossomRapier;

import net.minecraft.world.item.Item;

public class FireblossomRapierItem extends Item {
    public FireblossomRapierItem(Properties properties) {
        super(properties);
    }
}
