// Stand-in for Traveloptics (not shipped with the mod): FlamesOfEldritchLevelOneModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_one;

import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelOneItem;

import net.minecraft.resources.ResourceLocation;

public class FlamesOfEldritchLevelOneModel {
    public ResourceLocation getTextureResource(FlamesOfEldritchLevelOneItem animatable) {
        return null;
    }
}
