// Stand-in for Hazen n Stuff (not shipped with the mod): ObsidianClaymoreItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.MCDungeons.ObsidianClaymore;

import net.minecraft.world.item.Item;

public class ObsidianClaymoreItem extends Item {
    public ObsidianClaymoreItem(Properties properties) {
        super(properties);
    }
}
