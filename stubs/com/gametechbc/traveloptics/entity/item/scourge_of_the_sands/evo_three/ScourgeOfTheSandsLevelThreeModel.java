// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsLevelThreeModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelThreeItem;

import net.minecraft.resources.ResourceLocation;

public class ScourgeOfTheSandsLevelThreeModel {
    public ResourceLocation getTextureResource(ScourgeOfTheSandsLevelThreeItem animatable) {
        return null;
    }
}
