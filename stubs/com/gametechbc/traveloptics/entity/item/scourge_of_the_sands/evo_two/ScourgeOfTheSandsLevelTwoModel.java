// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsLevelTwoModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelTwoItem;

import net.minecraft.resources.ResourceLocation;

public class ScourgeOfTheSandsLevelTwoModel {
    public ResourceLocation getTextureResource(ScourgeOfTheSandsLevelTwoItem animatable) {
        return null;
    }
}
