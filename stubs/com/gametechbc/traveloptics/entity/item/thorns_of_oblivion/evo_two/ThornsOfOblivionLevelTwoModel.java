// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionLevelTwoModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionLevelTwoItem;

import net.minecraft.resources.ResourceLocation;

public class ThornsOfOblivionLevelTwoModel {
    public ResourceLocation getTextureResource(ThornsOfOblivionLevelTwoItem animatable) {
        return null;
    }
}
