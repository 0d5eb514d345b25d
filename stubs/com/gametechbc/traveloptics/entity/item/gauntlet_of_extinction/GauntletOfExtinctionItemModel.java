// Stand-in for Traveloptics (not shipped with the mod): GauntletOfExtinctionItemModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.gauntlet_of_extinction;

import com.gametechbc.traveloptics.item.bossweapon.gauntletofextinction.GauntletOfExtinctionItem;

import net.minecraft.resources.ResourceLocation;

public class GauntletOfExtinctionItemModel {
    public ResourceLocation getTextureResource(GauntletOfExtinctionItem animatable) {
        return null;
    }
}
