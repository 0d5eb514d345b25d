// Stand-in for Traveloptics (not shipped with the mod): FlamesOfEldritchLevelThreeModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelThreeItem;

import net.minecraft.resources.ResourceLocation;

public class FlamesOfEldritchLevelThreeModel {
    public ResourceLocation getTextureResource(FlamesOfEldritchLevelThreeItem animatable) {
        return null;
    }
}
