// Stand-in for Hazen n Stuff (not shipped with the mod): LegionnaireWarlockAxeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.LegionnaireWarlockAxe;

import net.minecraft.world.item.Item;

public class LegionnaireWarlockAxeItem extends Item {
    public LegionnaireWarlockAxeItem(Properties properties) {
        super(properties);
    }
}
