// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorLevelTwoModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.the_obliterator.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelTwoItem;

import net.minecraft.resources.ResourceLocation;

public class TheObliteratorLevelTwoModel {
    public ResourceLocation getTextureResource(TheObliteratorLevelTwoItem animatable) {
        return null;
    }
}
