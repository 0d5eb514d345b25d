// Stand-in for Traveloptics (not shipped with the mod): GalenaMarkRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.misc.galena_mark;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class GalenaMarkRenderer {
    public void render(GalenaMarkEntity galenaMarkEntity, float f1, float f2, PoseStack poseStack, MultiBufferSource multiBufferSource, int i) {
    }
}
