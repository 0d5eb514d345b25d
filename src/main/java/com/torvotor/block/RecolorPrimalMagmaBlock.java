/*
 * Extends the primal magma block with a per-block hue kept in a RecolorPrimalMagmaBlockEntity,
 * which newBlockEntity creates for each placed block. When an entity touches the block through
 * stepOn or entityInside, the block reads that hue and maps it to a bucket number. If the bucket
 * is non-zero, it tags a FireBucketHolder entity with a bucket name. On the client, animateTick
 * reads the same hue to pick particle types, passing NaN when no matching block entity exists.
 */
package com.torvotor.block;

import com.github.alexmodguy.alexscaves.server.block.PrimalMagmaBlock;
import com.torvotor.fire.FireBucketHolder;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Primal magma that holds a recolor hue in its block entity, used for its model and effects.
 */
public class RecolorPrimalMagmaBlock extends PrimalMagmaBlock implements EntityBlock {

	/** The model is drawn by the block entity renderer. */
	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new RecolorPrimalMagmaBlockEntity(pos, state);
	}

	/** Tags a {@link FireBucketHolder} entity with the fire bucket matching this lump's hue. */
	private void tagFireBucket(Level level, BlockPos pos, Entity entity) {
		// Only entities implementing FireBucketHolder carry a bucket; for any other entity the
		// method does nothing.
		if (!(entity instanceof FireBucketHolder holder)) {
			return;
		}
		// If the block entity is absent or of another type, nothing is tagged.
		if (!(level.getBlockEntity(pos) instanceof RecolorPrimalMagmaBlockEntity be)) {
			return;
		}
		int bucket = TorvoTorParticles.bucketFor(be.getHue());
		// A bucket of 0 leaves any earlier tag on the entity unchanged; otherwise bucket 3, for
		// example, becomes the name firebucket_3.
		if (bucket != 0) {
			holder.setFireBucket("firebucket_" + bucket);
		}
	}

	@Override
	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
		// The parent behavior runs first, then the tag is applied.
		super.stepOn(level, pos, state, entity);
		tagFireBucket(level, pos, entity);
	}

	@Override
	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
		// Tagging here as well covers entities overlapping the block's space, not only those
		// stepping on it.
		super.entityInside(state, level, pos, entity);
		tagFireBucket(level, pos, entity);
	}

	/**
	 * Ambient particles and sound of active magma, with the particle types passed through
	 * {@code TravelopticsAqua.substitute} for the stored hue.
	 */
	@Override
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		// Effects run only for an active lump, on about one call in five, and only when the block
		// above is air, so covered magma gives no particles or sound.
		if (!state.getValue(ACTIVE) || random.nextInt(5) != 0 || !level.getBlockState(pos.above()).isAir()) {
			return;
		}
		// NaN stands for an unknown hue and is passed on unchanged to substitute.
		float hue = Float.NaN;
		if (level.getBlockEntity(pos) instanceof RecolorPrimalMagmaBlockEntity be) {
			hue = be.getHue();
		}
		// The spawn point sits at the block's center height, shifted by up to half a block along x
		// and z; delta holds three random offsets, each in -0.5..0.5.
		Vec3 center = Vec3.atCenterOf(pos).add(random.nextFloat() - 0.5D, 0.0D, random.nextFloat() - 0.5D);
		Vec3 delta = new Vec3(random.nextFloat() - 0.5D, random.nextFloat() - 0.5D, random.nextFloat() - 0.5D);
		// About 40% of spawns are a lava particle with a pop sound, launched at 0.4 plus delta.y,
		// so between -0.1 and 0.9 upward; the rest are large smoke.
		if (random.nextFloat() < 0.4F) {
			ParticleOptions options = TravelopticsAqua.substitute(ParticleTypes.LAVA, hue);
			level.addParticle(options, center.x(), center.y(), center.z(), delta.x(), 0.4F + delta.y(), delta.z());
			level.playLocalSound(center.x(), center.y(), center.z(), SoundEvents.LAVA_POP, SoundSource.BLOCKS, 0.2F + random.nextFloat() * 0.2F, 0.75F + random.nextFloat() * 0.25F, false);
		} else {
			ParticleOptions options = TravelopticsAqua.substitute(ParticleTypes.LARGE_SMOKE, hue);
			// Smoke drifts slowly sideways, its random offsets scaled to a tenth, and rises at a
			// fixed 0.35.
			level.addParticle(options, center.x(), center.y(), center.z(), delta.x() * 0.1F, 0.35D, delta.z() * 0.1F);
		}
	}
}
