// Stand-in for Traveloptics (not shipped with the mod): StellothornRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.stellothorn;

import com.gametechbc.traveloptics.item.bossweapon.stellothorn.StellothornItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StellothornRenderer extends GeoItemRenderer<StellothornItem> {
    public StellothornRenderer() {
    }
}
