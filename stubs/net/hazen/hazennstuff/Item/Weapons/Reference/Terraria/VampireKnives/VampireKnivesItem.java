// Stand-in for Hazen n Stuff (not shipped with the mod): VampireKnivesItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.VampireKnives;

import net.minecraft.world.item.Item;

public class VampireKnivesItem extends Item {
    public VampireKnivesItem(Properties properties) {
        super(properties);
    }
}
