// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerLevelOneModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_one;

import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelOneItem;

import net.minecraft.resources.ResourceLocation;

public class AbyssalTidecallerLevelOneModel {
    public ResourceLocation getTextureResource(AbyssalTidecallerLevelOneItem animatable) {
        return null;
    }
}
