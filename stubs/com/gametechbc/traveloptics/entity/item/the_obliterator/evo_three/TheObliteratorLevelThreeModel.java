// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorLevelThreeModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.the_obliterator.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelThreeItem;

import net.minecraft.resources.ResourceLocation;

public class TheObliteratorLevelThreeModel {
    public ResourceLocation getTextureResource(TheObliteratorLevelThreeItem animatable) {
        return null;
    }
}
