// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Level, a world on one side.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Blocks are kept in a map (unset positions are air); placing a block whose block has a block
 * entity makes that entity, as the game's chunks do.
 */
public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private long gameTime;
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    /** The server this level runs on; null on the client. */
    public MinecraftServer getServer() {
        // Always null in this stub; on the game's server levels this returns their server.
        return null;
    }

    public abstract GameRules getGameRules();

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
    }

    /** Spawns a particle; the server shows none, the client level keeps it. */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    }

    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        addParticle(options, x, y, z, xd, yd, zd);
    }

    /** A particle drawn however far the camera is; here like addParticle. */
    public void addAlwaysVisibleParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        addParticle(options, x, y, z, xd, yd, zd);
    }

    public void addAlwaysVisibleParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        addParticle(options, force, x, y, z, xd, yd, zd);
    }

    /** The entity with this network id in this level, or null. */
    public Entity getEntity(int id) {
        return entities.get(id);
    }

    @Override
    public DimensionType dimensionType() {
        return DimensionType.OVERWORLD;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Unset and out-of-range positions give plain air here; the game gives void air outside
        // the build height.
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** The fluid of a liquid block there, at its source state; the empty fluid elsewhere. */
    @Override
    public FluidState getFluidState(BlockPos pos) {
        return (getBlockState(pos).getBlock() instanceof LiquidBlock liquid ? liquid.getFluid().getSource() : Fluids.EMPTY).defaultFluidState();
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.getBlock() != state.getBlock()) {
            BlockEntity removed = blockEntities.remove(pos);
            if (removed != null) {
                removed.setRemoved();
            }
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.newBlockEntity(pos, state);
                if (created != null) {
                    created.setLevel(this);
                    blockEntities.put(pos.immutable(), created);
                }
            }
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.immutable(), state);
        }
        // Always true and the flags go unused here; the game returns false outside the build
        // height or for an unchanged state.
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    /** Tells clients the block changed (flags 2); the stand-in has no chunk tracking to notify. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean isLoaded(BlockPos pos) {
        return hasChunkAt(pos);
    }

    /** A sound for this client only; the stand-in has no sound engine. */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    /** This level's entities, looked up by UUID. */
    protected LevelEntityGetter<Entity> getEntities() {
        return uuid -> entitiesByUuid().get(uuid);
    }

    /** The entities in this level by UUID. */
    protected Map<java.util.UUID, Entity> entitiesByUuid() {
        Map<java.util.UUID, Entity> byUuid = new HashMap<>();
        for (Entity entity : entities.values()) {
            byUuid.put(entity.getUUID(), entity);
        }
        return byUuid;
    }

    /** Adds an entity to this level. */
    public boolean addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
        return true;
    }
}
