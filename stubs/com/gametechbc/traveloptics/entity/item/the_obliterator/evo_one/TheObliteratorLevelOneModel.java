// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorLevelOneModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.the_obliterator.evo_one;

import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelOneItem;

import net.minecraft.resources.ResourceLocation;

public class TheObliteratorLevelOneModel {
    public ResourceLocation getTextureResource(TheObliteratorLevelOneItem animatable) {
        return null;
    }
}
