// Stand-in for Traveloptics (not shipped with the mod): VoidstrikeReaperLevelThreeModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_three;

import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelThreeItem;

import net.minecraft.resources.ResourceLocation;

public class VoidstrikeReaperLevelThreeModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(VoidstrikeReaperLevelThreeItem animatable) {
        return null;
    }
}
