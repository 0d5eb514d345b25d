package com.torvotor.client.block;

import com.github.alexmodguy.alexscaves.server.block.PrimalMagmaBlock;
import com.torvotor.block.RecolorPrimalMagmaBlock;
import com.torvotor.block.RecolorPrimalMagmaBlockEntity;
import com.torvotor.client.RecentlyRemovedMagmaHue;
import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Looks up the recolored particle sprite for a primal magma lump.
 */
public final class PrimalMagmaParticleSprites {

	private PrimalMagmaParticleSprites() {}

	/**
	 * The recolored particle sprite for a primal magma state at the given position: the
	 * live block entity's hue if present, else, for the recolor block only, the recently
	 * removed hue. {@code null} if the hue is unknown, maps to bucket 0, or the block atlas
	 * is unavailable; callers then use their default sprite.
	 */
	public static TextureAtlasSprite spriteFor(BlockState state, Level level, BlockPos pos) {
		float hue = Float.NaN;
		// A live entity always wins, even one whose hue is NaN.
		if (level != null && pos != null && level.getBlockEntity(pos) instanceof RecolorPrimalMagmaBlockEntity be) {
			hue = be.getHue();
		}
		// The cache is used only for the recolor block, so plain primal magma never picks up a
		// stale hue from that spot.
		if (Float.isNaN(hue) && pos != null && state.getBlock() instanceof RecolorPrimalMagmaBlock) {
			hue = RecentlyRemovedMagmaHue.get(pos);
		}
		if (Float.isNaN(hue)) {
			return null;
		}
		int bucket = TorvoTorParticles.bucketFor(hue);
		if (bucket == 0) {
			return null;
		}
		// The property is checked first because a state that lacks it would throw on read.
		boolean active = state.hasProperty(PrimalMagmaBlock.ACTIVE) && state.getValue(PrimalMagmaBlock.ACTIVE);
		AbstractTexture blockAtlas = Minecraft.getInstance().getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS);
		if (blockAtlas instanceof TextureAtlas atlas) {
			// Sprites are named per bucket and per state, for example
			// block/magmabucket_active_3_particle for bucket 3 when active.
			return atlas.getSprite(ResourceLocation.fromNamespaceAndPath("recolor_tablet", (active ? "block/magmabucket_active_" : "block/magmabucket_") + bucket + "_particle"));
		}
		return null;
	}
}
