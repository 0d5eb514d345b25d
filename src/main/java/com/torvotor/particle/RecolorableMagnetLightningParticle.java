/*
 * A tinted lightning bolt is built once, in the constructor. The constructor picks an unblocked
 * end point, uses the bolt's length to set both the lifetime and the number of segments, and
 * registers the bolt data with its own LightningRender. After that, tick only ages the particle,
 * and render draws the stored bolt at the particle's position relative to the camera. The provider
 * ignores the spawn speeds.
 */
package com.torvotor.particle;

import com.github.alexthe666.citadel.client.render.LightningBoltData;
import com.github.alexthe666.citadel.client.render.LightningRender;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Vector4f;

/**
 * Lightning bolt particle tinted with the options' hue. The bolt arcs from the spawn point toward a
 * random nearby point that is not blocked, and the particle lives one tick per block of bolt length.
 */
public class RecolorableMagnetLightningParticle extends Particle {

    /**
     * Each particle has its own renderer. The constructor registers the bolt with it, keyed by
     * this particle, and render draws it every frame.
     */
    private final LightningRender lightningRender = new LightningRender();

    private RecolorableMagnetLightningParticle(ClientLevel world, double x, double y, double z, float hue) {
        super(world, x, y, z);
        setSize(3, 3);
        this.x = x;
        this.y = y;
        this.z = z;
        xd = 0;
        yd = 0;
        zd = 0;
        // A range of 32 gives offsets from -16 to 16 on each axis. If all ten tries fail, the
        // spawn point comes back, so toVec is zero and both lifetime and segments become 0.
        Vec3 toPos = findLightningToPos(x, y, z, 32);
        Vec3 toVec = toPos.subtract(x, y, z);
        // A bolt 10.2 blocks long gets a lifetime of 11 ticks and 44 segments.
        this.lifetime = (int) Math.ceil(toVec.length());
        int segments = 4 * this.lifetime;
        // The hue is wrapped into [0, 360) even when negative. For example, -30 becomes (-30 +
        // 360) % 360 = 330, and 330 / 360 ≈ 0.917.
        int rgb = Mth.hsvToRgb((hue % 360F + 360F) % 360F / 360F, 0.85F, 0.9F);
        Vector4f color = new Vector4f(((rgb >> 16) & 255) / 255F, ((rgb >> 8) & 255) / 255F, (rgb & 255) / 255F, 0.3F);
        LightningBoltData.BoltRenderInfo boltData = new LightningBoltData.BoltRenderInfo(0.20F, 0.1F, 0.2F, 0.6F, color, 0.5F);
        // The bolt runs from the local origin to toVec, because render translates the pose to the
        // particle's position. Its size is random between 0.3 and 0.5, and its lifespan is one
        // tick more than the particle's lifetime.
        LightningBoltData lightningBoltData = new LightningBoltData(
                boltData,
                Vec3.ZERO,
                toVec,
                segments
        ).size(0.3F + this.random.nextFloat() * 0.2F).lifespan(this.lifetime + 1).spawn(LightningBoltData.SpawnFunction.CONSECUTIVE);
        this.lightningRender.update(this, lightningBoltData, 1.0F);
    }

    /**
     * The bolt can reach far outside the 3 by 3 box, so culling on that box could hide a bolt that
     * is still on screen.
     */
    @Override
    public boolean shouldCull() {
        return false;
    }

    /**
     * Makes up to ten random tries within the cube around the start point and keeps the first one
     * that passes canSeeBlock.
     */
    private Vec3 findLightningToPos(double x, double y, double z, int range) {
        Vec3 pos = new Vec3(x, y, z);
        for (int i = 0; i < 10; i++) {
            Vec3 newPos = pos.add(
                    this.random.nextFloat() * range - (range / 2F),
                    this.random.nextFloat() * range - (range / 2F),
                    this.random.nextFloat() * range - (range / 2F));
            if (canSeeBlock(pos, newPos)) {
                return newPos;
            }
        }
        return pos;
    }

    private boolean canSeeBlock(Vec3 from, Vec3 target) {
        // The ray stops at block collision shapes and ignores fluids. When nothing is hit, the
        // result's block position is the block at the target.
        BlockHitResult result = this.level.clip(new ClipContext(from, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));
        Vec3 pos = Vec3.atCenterOf(result.getBlockPos());
        // Passes when the centre of the hit block is within 3 blocks of the target, so a hit just
        // short of the target still counts.
        return pos.distanceTo(target) < 3;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.xd = 0;
        this.yd = 0;
        this.zd = 0;
        // Because of the post-increment, the particle is removed once age reaches lifetime. A
        // lifetime of 0 is removed on the first tick.
        if (this.age++ >= this.lifetime) {
            this.remove();
        }
    }

    @Override
    public void render(VertexConsumer builder, Camera camera, float partialTick) {
        // The given VertexConsumer goes unused. The bolt is drawn into the shared buffer source,
        // and that batch is ended here, which the CUSTOM render type allows.
        MultiBufferSource.BufferSource renderer = Minecraft.getInstance().renderBuffers().bufferSource();
        Vec3 cameraPos = camera.getPosition();
        float renderX = (float) Mth.lerp(partialTick, this.xo, this.x);
        float renderY = (float) Mth.lerp(partialTick, this.yo, this.y);
        float renderZ = (float) Mth.lerp(partialTick, this.zo, this.z);
        PoseStack posestack = new PoseStack();
        posestack.pushPose();
        // Subtracting the camera position first gives camera-relative coordinates. Since tick
        // keeps the old and new positions equal, the lerp is just the fixed position.
        posestack.translate(-cameraPos.x, -cameraPos.y, -cameraPos.z);
        posestack.translate(renderX, renderY, renderZ);
        this.lightningRender.render(partialTick, posestack, renderer);
        renderer.endBatch();
        posestack.popPose();
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.CUSTOM;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<HueParticleOptions> {

        @Override
        public Particle createParticle(HueParticleOptions data, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new RecolorableMagnetLightningParticle(world, x, y, z, data.hue);
        }
    }

}
