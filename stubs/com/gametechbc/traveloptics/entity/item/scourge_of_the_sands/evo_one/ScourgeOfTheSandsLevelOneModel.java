// Stand-in for Traveloptics (not shipped with the mod): ScourgeOfTheSandsLevelOneModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_one;

import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelOneItem;

import net.minecraft.resources.ResourceLocation;

public class ScourgeOfTheSandsLevelOneModel {
    public ResourceLocation getTextureResource(ScourgeOfTheSandsLevelOneItem animatable) {
        return null;
    }
}
