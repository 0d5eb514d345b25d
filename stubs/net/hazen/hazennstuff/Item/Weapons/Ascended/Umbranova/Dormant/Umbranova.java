// Stand-in for Hazen n Stuff (not shipped with the mod): Umbranova, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.Dormant;

import net.minecraft.world.item.Item;

public class Umbranova extends Item {
    public Umbranova(Properties properties) {
        super(properties);
    }
}
