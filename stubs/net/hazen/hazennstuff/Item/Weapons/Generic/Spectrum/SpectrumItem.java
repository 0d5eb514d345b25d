// Stand-in for Hazen n Stuff (not shipped with the mod): SpectrumItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.Spectrum;

import net.minecraft.world.item.Item;

public class SpectrumItem extends Item {
    public SpectrumItem(Properties properties) {
        super(properties);
    }
}
