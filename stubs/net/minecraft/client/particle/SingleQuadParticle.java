// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SingleQuadParticle, a particle drawn as one camera-facing quad.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Holds the quad size and texture corners; nothing is drawn here. */
public abstract class SingleQuadParticle extends Particle {
    protected float quadSize;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
        // Fixed at 0.2 here; the game picks a random size between 0.1 and 0.2.
        this.quadSize = 0.2F;
    }

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.quadSize = 0.2F;
    }

    public FacingCameraMode getFacingCameraMode() {
        return FacingCameraMode.LOOKAT_XYZ;
    }

    public float getQuadSize(float partialTick) {
        return this.quadSize;
    }

    @Override
    public Particle scale(float scale) {
        this.quadSize *= scale;
        return super.scale(scale);
    }

    /** The stand-in camera has no rotation, so the quad is drawn unrotated (facing +Z). */
    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        this.renderRotatedQuad(buffer, camera, new Quaternionf(), partialTicks);
    }

    /** One quad of half size getQuadSize, turned by {@code rotation}, at the interpolated position. */
    protected void renderRotatedQuad(VertexConsumer buffer, Camera camera, Quaternionf rotation, float partialTicks) {
        Vec3 cameraPos = camera.getPosition();
        float px = (float) (this.xo + (this.x - this.xo) * partialTicks - cameraPos.x);
        float py = (float) (this.yo + (this.y - this.yo) * partialTicks - cameraPos.y);
        float pz = (float) (this.zo + (this.z - this.zo) * partialTicks - cameraPos.z);
        float size = this.getQuadSize(partialTicks);
        int light = this.getLightColor(partialTicks);
        this.corner(buffer, rotation, px, py, pz, 1.0F, -1.0F, size, this.getU1(), this.getV1(), light);
        this.corner(buffer, rotation, px, py, pz, 1.0F, 1.0F, size, this.getU1(), this.getV0(), light);
        this.corner(buffer, rotation, px, py, pz, -1.0F, 1.0F, size, this.getU0(), this.getV0(), light);
        this.corner(buffer, rotation, px, py, pz, -1.0F, -1.0F, size, this.getU0(), this.getV1(), light);
    }

    private void corner(VertexConsumer buffer, Quaternionf rotation, float px, float py, float pz, float cx, float cy,
                        float size, float u, float v, int light) {
        Vector3f corner = new Vector3f(cx, cy, 0.0F).rotate(rotation).mul(size).add(px, py, pz);
        buffer.addVertex(corner.x(), corner.y(), corner.z()).setUv(u, v)
                .setColor(this.rCol, this.gCol, this.bCol, this.alpha).setLight(light);
    }

    protected abstract float getU0();

    protected abstract float getU1();

    protected abstract float getV0();

    protected abstract float getV1();

    // ---- read accessors for the host and tests ----

    public float[] uv() {
        return new float[] {this.getU0(), this.getU1(), this.getV0(), this.getV1()};
    }

    public enum FacingCameraMode {
        LOOKAT_XYZ,
        LOOKAT_Y
    }
}
