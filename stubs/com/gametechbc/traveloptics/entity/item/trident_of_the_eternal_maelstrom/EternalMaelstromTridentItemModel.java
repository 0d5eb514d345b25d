// Stand-in for Traveloptics (not shipped with the mod): EternalMaelstromTridentItemModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.trident_of_the_eternal_maelstrom;

import com.gametechbc.traveloptics.item.bossweapon.trident_of_the_eternal_maelstrom.TridentOfTheEternalMaelstromItem;

import net.minecraft.resources.ResourceLocation;

public class EternalMaelstromTridentItemModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(TridentOfTheEternalMaelstromItem animatable) {
        return null;
    }
}
