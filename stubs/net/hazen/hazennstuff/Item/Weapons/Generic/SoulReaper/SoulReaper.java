// Stand-in for Hazen n Stuff (not shipped with the mod): SoulReaper, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.SoulReaper;

import net.minecraft.world.item.Item;

public class SoulReaper extends Item {
    public SoulReaper(Properties properties) {
        super(properties);
    }
}
