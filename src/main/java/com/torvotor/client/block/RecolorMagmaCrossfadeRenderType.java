/*
 * Builds and caches, per texture, a translucent entity render type that is drawn over an opaque
 * base pass to blend toward another frame. The class subclasses RenderType only to reach its
 * protected state shards and create method. It is abstract and its constructor is private, so no
 * instances are made.
 */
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

	private static final Function<ResourceLocation, RenderType> CROSSFADE_OVERLAY = Util.memoize(texture -> {
		// Translucent blending with color-only writes leaves the depth buffer untouched, so the
		// overlay can lie on the same faces as the base pass. Culling is off so faces show from
		// either side, and light and overlay come from the vertices.
		RenderType.CompositeState state = RenderType.CompositeState.builder().setShaderState(RENDERTYPE_ENTITY_TRANSLUCENT_SHADER).setTextureState(new RenderStateShard.TextureStateShard(texture, false, false)).setTransparencyState(TRANSLUCENT_TRANSPARENCY).setCullState(NO_CULL).setLightmapState(LIGHTMAP).setOverlayState(OVERLAY).setWriteMaskState(COLOR_WRITE).createCompositeState(true);
		// Every texture shares this name; memoize returns the same RenderType object for repeated
		// calls with an equal texture.
		return create("recolor_tablet_magma_crossfade_overlay", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true, true, state);
	});

	/** The overlay render type for the given texture, cached per texture. */
	public static RenderType overlay(ResourceLocation texture) {
		return CROSSFADE_OVERLAY.apply(texture);
	}
}
