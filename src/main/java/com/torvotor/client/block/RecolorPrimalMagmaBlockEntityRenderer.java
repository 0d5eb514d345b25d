/*
 * Draws a recolored primal magma block as a unit cube, with textures from RuntimeHueTextures for
 * the block entity's hue. Each texture is a vertical strip of 20 frames, played forward then
 * backward, with each frame held for 5 ticks. render picks the current and next frame from game
 * time plus partial tick. The current frame is drawn opaque, then the next is drawn through the
 * crossfade overlay with alpha rising from 0 to 255 across the frame. Active blocks use one
 * texture on all six faces; inactive ones use separate side and top textures.
 */
package com.torvotor.client.block;

import com.github.alexmodguy.alexscaves.server.block.PrimalMagmaBlock;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.block.RecolorPrimalMagmaBlockEntity;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Renders primal magma with its stored recolor hue, using hue-shifted textures from
 * {@link RuntimeHueTextures} and crossfading between the ping-pong animation frames.
 */
public class RecolorPrimalMagmaBlockEntityRenderer implements BlockEntityRenderer<RecolorPrimalMagmaBlockEntity> {

	private static final ResourceLocation MAGMA = ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/block/primal_magma.png");
	private static final ResourceLocation MAGMA_TOP = ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/block/primal_magma_top.png");
	private static final ResourceLocation MAGMA_ACTIVE = ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/block/primal_magma_active.png");

	private static final int FRAME_COUNT = 20;
	private static final int FRAME_TIME = 5;
	/**
	 * One forward-and-back cycle is 38 frames, not 40, because the end frames are not repeated at
	 * the turns; at 5 ticks each it lasts 190 ticks.
	 */
	private static final int PING_PONG_FRAMES = FRAME_COUNT + FRAME_COUNT - 2;
	private static final int PING_PONG_TICKS = PING_PONG_FRAMES * FRAME_TIME;

	public RecolorPrimalMagmaBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
	}

	/**
	 * Maps a cycle position to a strip frame: 0..19 map to themselves and 20..37 map to 18 down to
	 * 1, so 37 gives 1 before the cycle returns to 0.
	 */
	private static int triangleFrame(int idx) {
		return idx < FRAME_COUNT ? idx : PING_PONG_FRAMES - idx;
	}

	@Override
	public void render(RecolorPrimalMagmaBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		Level level = be.getLevel();
		// A block entity with no level has no game time to animate by, so nothing is drawn.
		if (level == null) {
			return;
		}
		boolean active = be.getBlockState().getValue(PrimalMagmaBlock.ACTIVE);
		float hue = be.getHue();

		// Example: game time 242 gives animTicks 52. With partialTick 0.5, framePos is 10.5, so
		// idx0 is 10, idx1 is 11 and frac is 0.5. That makes v0 0.5 and v0Next 0.55, and the
		// overlay alpha 128.
		long animTicks = level.getGameTime() % PING_PONG_TICKS;
		float framePos = (animTicks + partialTick) / FRAME_TIME;
		int idx0 = (int) framePos % PING_PONG_FRAMES;
		// Wraps at the end of the cycle: idx0 37 gives idx1 0, so strip frame 1 fades into frame
		// 0.
		int idx1 = (idx0 + 1) % PING_PONG_FRAMES;
		float frac = framePos - (float) Math.floor(framePos);
		float v0 = triangleFrame(idx0) / (float) FRAME_COUNT;
		float v0Next = triangleFrame(idx1) / (float) FRAME_COUNT;

		poseStack.pushPose();
		if (active) {
			ResourceLocation sideTex = RuntimeHueTextures.get(MAGMA_ACTIVE, hue, HueTextureMode.RAMP_TIGHT);
			VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(sideTex));
			drawCube(poseStack, buffer, packedLight, packedOverlay, v0, 255);
			// At frac 0 the overlay would be fully transparent, so it is skipped.
			if (frac > 0.0F) {
				VertexConsumer overlayBuffer = bufferSource.getBuffer(RecolorMagmaCrossfadeRenderType.overlay(sideTex));
				drawCube(poseStack, overlayBuffer, packedLight, packedOverlay, v0Next, Math.round(frac * 255.0F));
			}
		} else {
			// Sides use RAMP mode, while top and bottom use RAMP_TIGHT on a separate texture; each
			// buffer receives only its own faces.
			ResourceLocation sideTex = RuntimeHueTextures.get(MAGMA, hue, HueTextureMode.RAMP);
			ResourceLocation topTex = RuntimeHueTextures.get(MAGMA_TOP, hue, HueTextureMode.RAMP_TIGHT);

			VertexConsumer sideBuffer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(sideTex));
			drawSides(poseStack, sideBuffer, packedLight, packedOverlay, v0, 255);
			VertexConsumer topBuffer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(topTex));
			drawTopBottom(poseStack, topBuffer, packedLight, packedOverlay, v0, 255);

			// Both overlays share one alpha so the side and top faces fade in step.
			if (frac > 0.0F) {
				int a = Math.round(frac * 255.0F);
				VertexConsumer sideOverlay = bufferSource.getBuffer(RecolorMagmaCrossfadeRenderType.overlay(sideTex));
				drawSides(poseStack, sideOverlay, packedLight, packedOverlay, v0Next, a);
				VertexConsumer topOverlay = bufferSource.getBuffer(RecolorMagmaCrossfadeRenderType.overlay(topTex));
				drawTopBottom(poseStack, topOverlay, packedLight, packedOverlay, v0Next, a);
			}
		}
		poseStack.popPose();
	}

	private static void drawCube(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float v0, int alpha) {
		drawSides(poseStack, buffer, light, overlay, v0, alpha);
		drawTopBottom(poseStack, buffer, light, overlay, v0, alpha);
	}

	private static void drawSides(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float v0, int alpha) {
		// Each frame covers 1/20 of the strip's height, so frame 10 spans V 0.5 to 0.55.
		float v1 = v0 + 1.0F / FRAME_COUNT;
		// Four faces with normals -z, +z, -x and +x; quad gives the first two listed corners V =
		// v1 and the last two V = v0.
		quad(poseStack, buffer, light, overlay, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, -1, v0, v1, alpha);
		quad(poseStack, buffer, light, overlay, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, v0, v1, alpha);
		quad(poseStack, buffer, light, overlay, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, -1, 0, 0, v0, v1, alpha);
		quad(poseStack, buffer, light, overlay, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, v0, v1, alpha);
	}

	private static void drawTopBottom(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float v0, int alpha) {
		float v1 = v0 + 1.0F / FRAME_COUNT;
		// Top face at y = 1 with normal +y, then bottom face at y = 0 with normal -y.
		quad(poseStack, buffer, light, overlay, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, v0, v1, alpha);
		quad(poseStack, buffer, light, overlay, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1, 0, -1, 0, v0, v1, alpha);
	}

	/** One quad with U spanning 0..1 and V spanning the frame {@code v0}..{@code v1} of the
	 * animation strip, drawn at {@code alpha}. */
	private static void quad(PoseStack poseStack, VertexConsumer buffer, int light, int overlay,
			float x0, float y0, float z0, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3,
			float nx, float ny, float nz, float v0, float v1, int alpha) {
		// Reads the current pose so vertices and normals follow any transforms already on the
		// stack.
		Matrix4f pose = poseStack.last().pose();
		Matrix3f normal = poseStack.last().normal();
		vertex(buffer, pose, normal, light, overlay, x0, y0, z0, 0, v1, nx, ny, nz, alpha);
		vertex(buffer, pose, normal, light, overlay, x1, y1, z1, 1, v1, nx, ny, nz, alpha);
		vertex(buffer, pose, normal, light, overlay, x2, y2, z2, 1, v0, nx, ny, nz, alpha);
		vertex(buffer, pose, normal, light, overlay, x3, y3, z3, 0, v0, nx, ny, nz, alpha);
	}

	private static void vertex(VertexConsumer buffer, Matrix4f pose, Matrix3f normal, int light, int overlay,
			float x, float y, float z, float u, float v, float nx, float ny, float nz, int alpha) {
		// The normal is transformed by the pose's normal matrix and renormalized; the color is
		// white, so only the texture and alpha show.
		Vector3f n = normal.transform(new Vector3f(nx, ny, nz)).normalize();
		buffer.addVertex(pose, x, y, z).setColor(255, 255, 255, alpha).setUv(u, v).setOverlay(overlay).setLight(light).setNormal(n.x(), n.y(), n.z());
	}
}
