// Stand-in for Traveloptics (not shipped with the mod): FlamesOfEldritchLevelTwoModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelTwoItem;

import net.minecraft.resources.ResourceLocation;

public class FlamesOfEldritchLevelTwoModel {
    public ResourceLocation getTextureResource(FlamesOfEldritchLevelTwoItem animatable) {
        return null;
    }
}
