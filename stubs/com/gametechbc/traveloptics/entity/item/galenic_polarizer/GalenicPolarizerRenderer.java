// Stand-in for Traveloptics (not shipped with the mod): GalenicPolarizerRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.galenic_polarizer;

import com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer.GalenicPolarizerItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GalenicPolarizerRenderer extends GeoItemRenderer<GalenicPolarizerItem> {
    public GalenicPolarizerRenderer() {
    }
}
