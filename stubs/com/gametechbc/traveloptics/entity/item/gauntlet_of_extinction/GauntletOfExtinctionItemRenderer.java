// Stand-in for Traveloptics (not shipped with the mod): GauntletOfExtinctionItemRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.gauntlet_of_extinction;

import com.gametechbc.traveloptics.item.bossweapon.gauntletofextinction.GauntletOfExtinctionItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GauntletOfExtinctionItemRenderer extends GeoItemRenderer<GauntletOfExtinctionItem> {
    public GauntletOfExtinctionItemRenderer() {
    }
}
