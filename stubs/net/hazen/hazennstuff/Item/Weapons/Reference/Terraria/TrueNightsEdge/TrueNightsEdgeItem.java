// Stand-in for Hazen n Stuff (not shipped with the mod): TrueNightsEdgeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.TrueNightsEdge;

import net.minecraft.world.item.Item;

public class TrueNightsEdgeItem extends Item {
    public TrueNightsEdgeItem(Properties properties) {
        super(properties);
    }
}
