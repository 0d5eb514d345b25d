// Stand-in for Traveloptics (not shipped with the mod): ThornsOfOblivionModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.base;

import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionItem;

import net.minecraft.resources.ResourceLocation;

public class ThornsOfOblivionModel {
    public ResourceLocation getTextureResource(ThornsOfOblivionItem animatable) {
        return null;
    }
}
