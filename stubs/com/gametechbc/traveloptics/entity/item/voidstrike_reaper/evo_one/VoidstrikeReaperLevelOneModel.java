// Stand-in for Traveloptics (not shipped with the mod): VoidstrikeReaperLevelOneModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_one;

import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelOneItem;

import net.minecraft.resources.ResourceLocation;

public class VoidstrikeReaperLevelOneModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(VoidstrikeReaperLevelOneItem animatable) {
        return null;
    }
}
