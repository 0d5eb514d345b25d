// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerLevelThreeModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelThreeItem;

import net.minecraft.resources.ResourceLocation;

public class AbyssalTidecallerLevelThreeModel {
    public ResourceLocation getTextureResource(AbyssalTidecallerLevelThreeItem animatable) {
        return null;
    }
}
