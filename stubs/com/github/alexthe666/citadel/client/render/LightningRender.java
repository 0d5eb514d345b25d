// Stand-in for Citadel (not shipped with the mod): LightningRender, keeps lightning bolts and draws them (shape only: no drawing here).
package com.github.alexthe666.citadel.client.render;
import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class LightningRender {
    private final Map<Object, LightningBoltData> bolts = new HashMap<>();

    public void update(Object owner, LightningBoltData bolt, float partialTick) {
        bolts.put(owner, bolt);
    }

    public void render(float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
    }
}
