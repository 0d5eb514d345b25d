// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerLevelTwoModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelTwoItem;

import net.minecraft.resources.ResourceLocation;

public class AbyssalTidecallerLevelTwoModel {
    public ResourceLocation getTextureResource(AbyssalTidecallerLevelTwoItem animatable) {
        return null;
    }
}
