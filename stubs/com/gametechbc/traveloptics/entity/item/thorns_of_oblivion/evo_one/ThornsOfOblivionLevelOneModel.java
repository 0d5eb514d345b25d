// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionLevelOneModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.evo_one;

import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionLevelOneItem;

import net.minecraft.resources.ResourceLocation;

public class ThornsOfOblivionLevelOneModel {
    public ResourceLocation getTextureResource(ThornsOfOblivionLevelOneItem animatable) {
        return null;
    }
}
