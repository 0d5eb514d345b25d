// Stand-in for Hazen n Stuff (not shipped with the mod): AstraliteCleaver, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.AstraliteCleaver;

import net.minecraft.world.item.Item;

public class AstraliteCleaver extends Item {
    public AstraliteCleaver(Properties properties) {
        super(properties);
    }
}
