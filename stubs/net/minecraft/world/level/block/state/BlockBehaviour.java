// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockBehaviour, the properties a block is made with.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** An entity is inside the block's space. */
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    public static class Properties {
        MapColor mapColor = MapColor.NONE;
        boolean replaceable;
        boolean hasCollision = true;
        /**
         * The game's default destroy time is 0, so blocks without strength break instantly there,
         * not here.
         */
        float destroyTime = 1.0F;
        SoundType soundType = SoundType.STONE;
        PushReaction pushReaction = PushReaction.NORMAL;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean isRandomlyTicking;
        float explosionResistance;
        boolean noLootTable;
        boolean liquid;
        boolean isAir;
        boolean ignitedByLava;

        public static Properties of() {
            return new Properties();
        }

        public Properties mapColor(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }

        public Properties instabreak() {
            // Explosion resistance is untouched here; the game's instabreak calls strength(0),
            // which zeroes it too.
            this.destroyTime = 0.0F;
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties pushReaction(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties randomTicks() {
            this.isRandomlyTicking = true;
            return this;
        }

        public Properties strength(float strength) {
            this.destroyTime = strength;
            this.explosionResistance = strength;
            return this;
        }

        public Properties noLootTable() {
            this.noLootTable = true;
            return this;
        }

        public Properties liquid() {
            this.liquid = true;
            return this;
        }

        public Properties air() {
            this.isAir = true;
            return this;
        }

        public Properties ignitedByLava() {
            this.ignitedByLava = true;
            return this;
        }

        public boolean isAir() {
            return isAir;
        }

        public boolean isIgnitedByLava() {
            return ignitedByLava;
        }

        public int lightEmission(BlockState state) {
            return lightEmission.applyAsInt(state);
        }

        public boolean hasCollision() {
            return hasCollision;
        }
    }
}
