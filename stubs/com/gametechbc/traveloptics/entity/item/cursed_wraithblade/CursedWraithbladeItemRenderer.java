// Stand-in for Traveloptics (not shipped with the mod): CursedWraithbladeItemRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.cursed_wraithblade;

import com.gametechbc.traveloptics.item.bossweapon.cursedwraithblade.CursedWraithbladeItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CursedWraithbladeItemRenderer extends GeoItemRenderer<CursedWraithbladeItem> {
    public CursedWraithbladeItemRenderer() {
    }
}
