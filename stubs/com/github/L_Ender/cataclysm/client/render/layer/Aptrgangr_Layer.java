// Stand-in for Cataclysm (not shipped with the mod): Aptrgangr_Layer, a glow layer drawn over a model (shape only).
package com.github.L_Ender.cataclysm.client.render.layer;

import net.minecraft.resources.ResourceLocation;

public class Aptrgangr_Layer {
    public static final ResourceLocation LAYER = null;
}
