// Stand-in for Citadel (not shipped with the mod): LightningBoltData, the shape and look of a lightning bolt to draw.
package com.github.alexthe666.citadel.client.render;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;

public class LightningBoltData {
    private final BoltRenderInfo renderInfo;
    private final Vec3 start;
    private final Vec3 end;
    private final int segments;
    private float size = 0.1F;
    private int lifespan = 30;
    private SpawnFunction spawnFunction = SpawnFunction.CONSECUTIVE;

    public LightningBoltData(BoltRenderInfo renderInfo, Vec3 start, Vec3 end, int segments) {
        this.renderInfo = renderInfo;
        this.start = start;
        this.end = end;
        this.segments = segments;
    }

    public LightningBoltData size(float size) {
        this.size = size;
        return this;
    }

    public LightningBoltData lifespan(int lifespan) {
        this.lifespan = lifespan;
        return this;
    }

    public LightningBoltData spawn(SpawnFunction spawnFunction) {
        this.spawnFunction = spawnFunction;
        return this;
    }

    public Vec3 getStart() {
        return start;
    }

    public Vec3 getEnd() {
        return end;
    }

    public int getSegments() {
        return segments;
    }

    public int getLifespan() {
        return lifespan;
    }

    public BoltRenderInfo getRenderInfo() {
        return renderInfo;
    }

    /** How the bolt is drawn: parallel noise, spread, branch initiation/continuation, colour, glow. */
    public static class BoltRenderInfo {
        private final Vector4f color;

        /**
         * Only the colour is kept here; Citadel's class also keeps the noise, spread, branch and
         * closeness values that shape how the bolt is drawn.
         */
        public BoltRenderInfo(float parallelNoise, float spreadFactor, float branchInitiationFactor, float branchContinuationFactor, Vector4f color, float closeness) {
            this.color = color;
        }

        public Vector4f getColor() {
            return color;
        }
    }

    /** When the bolt's segments appear. */
    public interface SpawnFunction {
        SpawnFunction CONSECUTIVE = new SpawnFunction() {
        };
    }
}
