// Stand-in for Traveloptics (not shipped with the mod): ChargedSandsItemRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.charged_sands;

import com.gametechbc.traveloptics.item.bossweapon.charged_sands.ChargedSandsItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ChargedSandsItemRenderer extends GeoItemRenderer<ChargedSandsItem> {
    public ChargedSandsItemRenderer() {
    }
}
