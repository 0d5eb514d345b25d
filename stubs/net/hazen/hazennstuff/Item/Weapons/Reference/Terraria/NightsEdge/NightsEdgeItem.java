// Stand-in for Hazen n Stuff (not shipped with the mod): NightsEdgeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.NightsEdge;

import net.minecraft.world.item.Item;

public class NightsEdgeItem extends Item {
    public NightsEdgeItem(Properties properties) {
        super(properties);
    }
}
