// Stand-in for Traveloptics (not shipped with the mod): MechanizedWraithbladeItemRenderer, the renderer of a weapon item with its glow layer (shape only).
package com.gametechbc.traveloptics.entity.item.mechanized_wraithblade;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MechanizedWraithbladeItemRenderer extends GeoItemRenderer<GeoAnimatable> {
    public MechanizedWraithbladeItemRenderer() {
    }
}
