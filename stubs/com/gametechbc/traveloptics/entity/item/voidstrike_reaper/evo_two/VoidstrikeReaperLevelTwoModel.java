// Stand-in for Traveloptics (not shipped with the mod): VoidstrikeReaperLevelTwoModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_two;

import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelTwoItem;

import net.minecraft.resources.ResourceLocation;

public class VoidstrikeReaperLevelTwoModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(VoidstrikeReaperLevelTwoItem animatable) {
        return null;
    }
}
