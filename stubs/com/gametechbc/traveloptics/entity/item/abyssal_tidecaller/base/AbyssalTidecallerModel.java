// Stand-in for Traveloptics (not shipped with the mod): AbyssalTidecallerModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.base;

import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerItem;

import net.minecraft.resources.ResourceLocation;

public class AbyssalTidecallerModel {
    public ResourceLocation getTextureResource(AbyssalTidecallerItem animatable) {
        return null;
    }
}
