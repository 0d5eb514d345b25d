// Stand-in for Traveloptics (not shipped with the mod): EternalMaelstromTridentItemRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.trident_of_the_eternal_maelstrom;

import com.gametechbc.traveloptics.item.bossweapon.trident_of_the_eternal_maelstrom.TridentOfTheEternalMaelstromItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EternalMaelstromTridentItemRenderer extends GeoItemRenderer<TridentOfTheEternalMaelstromItem> {
    public EternalMaelstromTridentItemRenderer() {
    }
}
