// Stand-in for Traveloptics (not shipped with the mod): InfernalDevastatorRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.infernal_devastator;

import com.gametechbc.traveloptics.item.bossweapon.infernal_devastator.InfernalDevastatorItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class InfernalDevastatorRenderer extends GeoItemRenderer<InfernalDevastatorItem> {
    public InfernalDevastatorRenderer() {
    }
}
