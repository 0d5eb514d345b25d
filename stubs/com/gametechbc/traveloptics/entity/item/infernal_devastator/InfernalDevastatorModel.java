// Stand-in for Traveloptics (not shipped with the mod): InfernalDevastatorModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.infernal_devastator;

import com.gametechbc.traveloptics.item.bossweapon.infernal_devastator.InfernalDevastatorItem;

import net.minecraft.resources.ResourceLocation;

public class InfernalDevastatorModel {
    public ResourceLocation getTextureResource(InfernalDevastatorItem animatable) {
        return null;
    }
}
