// Stand-in for Traveloptics (not shipped with the mod): VoidstrikeReaperModel, the model of a weapon item (shape only).
package com.gametechbc.traveloptics.entity.item.voidstrike_reaper.base;

import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperItem;

import net.minecraft.resources.ResourceLocation;

public class VoidstrikeReaperModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(VoidstrikeReaperItem animatable) {
        return null;
    }
}
