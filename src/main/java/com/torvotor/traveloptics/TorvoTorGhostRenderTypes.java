package com.torvotor.traveloptics;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * The translucent ghost render type drawn with {@link GhostRecolorShaders}' hue-tinted shader, used
 * in place of a red ghost pass once the tint is set.
 */
public abstract class TorvoTorGhostRenderTypes extends RenderType {

	/**
	 * Never instantiated. Extending RenderType only gives access to its protected shards and
	 * create().
	 */
	private TorvoTorGhostRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sortOnUpload, Runnable setup, Runnable clear) {
		super(name, format, mode, bufferSize, crumbling, sortOnUpload, setup, clear);
	}

	/** Memoized per texture, like the game's own entity render types. */
	private static final Function<ResourceLocation, RenderType> GHOST_RECOLORED = Util.memoize(texture -> {
		// The shader is looked up when the type is drawn, so a shader reload is picked up.
		RenderType.CompositeState state = RenderType.CompositeState.builder().setShaderState(new RenderStateShard.ShaderStateShard(GhostRecolorShaders::getGhostRecoloredShader)).setTextureState(new RenderStateShard.TextureStateShard(texture, false, false)).setTransparencyState(TRANSLUCENT_TRANSPARENCY).setCullState(NO_CULL).setLightmapState(LIGHTMAP).setOverlayState(OVERLAY).setWriteMaskState(COLOR_WRITE).createCompositeState(true);
		// The vertex format matches the one the shader is loaded with.
		return create("recolor_tablet_ghost_recolored", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true, true, state);
	});

	/** The recolored ghost render type for the given texture, cached per texture. */
	public static RenderType getGhostRecolored(ResourceLocation texture) {
		// Equal locations return the same RenderType instance, so draws batch per texture. Cached
		// entries are never evicted, one per texture seen.
		return GHOST_RECOLORED.apply(texture);
	}
}
