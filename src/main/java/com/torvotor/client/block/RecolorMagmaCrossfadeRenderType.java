package com.torvotor.client.block;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Translucent overlay used by {@link RecolorPrimalMagmaBlockEntityRenderer} to crossfade
 * between animation frames.
 */
public abstract class RecolorMagmaCrossfadeRenderType extends RenderType {

	private RecolorMagmaCrossfadeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sortOnUpload, Runnable setup, Runnable clear) {
		super(name, format, mode, bufferSize, crumbling, sortOnUpload, setup, clear);
	}

	/**
	 * This is memoized per texture, so each texture builds its render type once and reuses it
	 * after.
	 */
	private static final Function<ResourceLocation, RenderType> CROSSFADE_OVERLAY = Util.m_143827_(texture -> {
		// The overlay uses additive-free translucent blending with lightmap and overlay, and is
		// sorted for correct layering over the base frame.
		RenderType.CompositeState state = RenderType.CompositeState.m_110628_().m_173292_(f_173065_).m_173290_(new RenderStateShard.TextureStateShard(texture, false, false)).m_110685_(f_110139_).m_110661_(f_110110_).m_110671_(f_110152_).m_110677_(f_110154_).m_110687_(f_110115_).m_110691_(true);
		// The crumbling and sort-on-upload flags are both true, so translucent quads are
		// depth-sorted before upload.
		return m_173215_("recolor_tablet_magma_crossfade_overlay", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, state);
	});

	/** The overlay render type for the given texture, cached per texture. */
	public static RenderType overlay(ResourceLocation texture) {
		return CROSSFADE_OVERLAY.apply(texture);
	}
}
