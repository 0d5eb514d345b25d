// Stand-in for Hazen n Stuff (not shipped with the mod): TidalWave, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.TidalWave;

import net.minecraft.world.item.Item;

public class TidalWave extends Item {
    public TidalWave(Properties properties) {
        super(properties);
    }
}
