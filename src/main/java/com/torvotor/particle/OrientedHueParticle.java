package com.torvotor.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Base for slash particles: a hue strip drawn on a quad with a fixed orientation in the world
 * instead of facing the camera. The strip's top points along {@code forward}; the quad lies flat
 * across {@code up} (a horizontal slash for an upright {@code up}), or, when {@code vertical},
 * stands in the plane of {@code forward} and {@code up}. Both faces are drawn so the slash shows
 * from above and below. The particle stays where it was spawned and plays its strip once.
 */
abstract class OrientedHueParticle extends DynamicHueParticle {
    /**
     * Shared by every particle and never mutated: perpendicular works on a copy of v.
     */
    private static final Vector3f WORLD_UP = new Vector3f(0.0F, 1.0F, 0.0F);

    private final Quaternionf orientation;

    protected OrientedHueParticle(ClientLevel level, double x, double y, double z, ResourceLocation texture,
                                  int frameCount, Vector3f forward, Vector3f up, boolean vertical) {
        super(level, x, y, z, texture, frameCount);
        // A null up falls back to world up, as the flame strike and HnS slashes pass.
        this.orientation = orientation(forward, up == null ? WORLD_UP : up, vertical);
        // No velocity, gravity or collision, so the slash stays at its spawn point.
        this.xd = 0;
        this.yd = 0;
        this.zd = 0;
        this.gravity = 0;
        this.hasPhysics = false;
        // Picks the first frame before the first render; afterwards tick keeps the frame in step
        // with age.
        this.setFrameFromAge();
    }

    /**
     * Rotation taking the quad's local axes to (right, forward, up), or to (up, forward, -right)
     * for a vertical slash; right is forward x up after up is made perpendicular to forward.
     */
    static Quaternionf orientation(Vector3f forward, Vector3f up, boolean vertical) {
        Vector3f f = new Vector3f(forward);
        // A near-zero forward falls back to +Z, so normalize never divides by zero.
        if (f.lengthSquared() < 1.0E-8F) {
            f.set(0.0F, 0.0F, 1.0F);
        }
        f.normalize();
        Vector3f u = perpendicular(f, up);
        // E.g. forward (0,1,0) with world up leaves (0,0,0). The fallback then uses the x axis,
        // because |f.y| is at least 0.99.
        if (u.lengthSquared() < 1.0E-8F) {
            // Up parallel to forward: any other axis gives a usable plane.
            u = perpendicular(f, Math.abs(f.y()) < 0.99F ? WORLD_UP : new Vector3f(1.0F, 0.0F, 0.0F));
        }
        u.normalize();
        // E.g. f (0,0,1) and u (0,1,0) give right (-1,0,0).
        Vector3f right = new Vector3f(f).cross(u);
        // JOML takes these as columns, mapping local x, y, z. Both bases have determinant 1, which
        // setFromNormalized needs for a pure rotation.
        Matrix3f basis = vertical ? new Matrix3f(u, f, right.negate()) : new Matrix3f(right, f, u);
        return new Quaternionf().setFromNormalized(basis);
    }

    /** {@code v} minus its part along the unit vector {@code f}. */
    private static Vector3f perpendicular(Vector3f f, Vector3f v) {
        // Needs f to be of unit length; the result is v minus f times f·v.
        return new Vector3f(v).sub(new Vector3f(f).mul(f.dot(v)));
    }

    @Override
    public void tick() {
        super.tick();
        this.setFrameFromAge();
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Copied because rotateY changes the quaternion in place, and the stored orientation must
        // stay as built.
        Quaternionf rotation = new Quaternionf(this.orientation);
        this.renderRotatedQuad(buffer, camera, rotation, partialTicks);
        // The back face: turned half way round the strip's own axis.
        this.renderRotatedQuad(buffer, camera, rotation.rotateY((float) Math.PI), partialTicks);
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Full-bright: block and sky light both at 15, regardless of surroundings.
        return 0xF000F0;
    }
}
