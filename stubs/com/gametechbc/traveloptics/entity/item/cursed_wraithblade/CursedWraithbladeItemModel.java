// Stand-in for Traveloptics (not shipped with the mod): CursedWraithbladeItemModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.cursed_wraithblade;

import com.gametechbc.traveloptics.item.bossweapon.cursedwraithblade.CursedWraithbladeItem;

import net.minecraft.resources.ResourceLocation;

public class CursedWraithbladeItemModel {
    public ResourceLocation getTextureResource(CursedWraithbladeItem animatable) {
        return null;
    }
}
