// Stand-in for Traveloptics (not shipped with the mod): TheObliteratorModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.the_obliterator.base;

import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorItem;

import net.minecraft.resources.ResourceLocation;

public class TheObliteratorModel {
    public ResourceLocation getTextureResource(TheObliteratorItem animatable) {
        return null;
    }
}
