// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionLevelThreeModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionLevelThreeItem;

import net.minecraft.resources.ResourceLocation;

public class ThornsOfOblivionLevelThreeModel {
    public ResourceLocation getTextureResource(ThornsOfOblivionLevelThreeItem animatable) {
        return null;
    }
}
