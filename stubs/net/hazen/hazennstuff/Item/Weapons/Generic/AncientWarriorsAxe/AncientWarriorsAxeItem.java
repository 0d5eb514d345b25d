// Stand-in for Hazen n Stuff (not shipped with the mod): AncientWarriorsAxeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.AncientWarriorsAxe;

import net.minecraft.world.item.Item;

public class AncientWarriorsAxeItem extends Item {
    public AncientWarriorsAxeItem(Properties properties) {
        super(properties);
    }
}
