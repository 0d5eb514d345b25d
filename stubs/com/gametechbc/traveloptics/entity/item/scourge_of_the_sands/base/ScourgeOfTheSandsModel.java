// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.base;

import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsItem;

import net.minecraft.resources.ResourceLocation;

public class ScourgeOfTheSandsModel {
    public ResourceLocation getTextureResource(ScourgeOfTheSandsItem animatable) {
        return null;
    }
}
