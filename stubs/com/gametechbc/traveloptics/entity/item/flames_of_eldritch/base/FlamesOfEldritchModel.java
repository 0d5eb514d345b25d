// Stand-in for Traveloptics (not shipped with the mod): FlamesOfEldritchModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.flames_of_eldritch.base;

import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchItem;

import net.minecraft.resources.ResourceLocation;

public class FlamesOfEldritchModel {
    public ResourceLocation getTextureResource(FlamesOfEldritchItem animatable) {
        return null;
    }
}
