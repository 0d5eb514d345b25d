// Stand-in for Traveloptics (not shipped with the mod): ChargedSandsItemModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.charged_sands;

import com.gametechbc.traveloptics.item.bossweapon.charged_sands.ChargedSandsItem;

import net.minecraft.resources.ResourceLocation;

public class ChargedSandsItemModel {
    public ResourceLocation getTextureResource(ChargedSandsItem animatable) {
        return null;
    }
}
