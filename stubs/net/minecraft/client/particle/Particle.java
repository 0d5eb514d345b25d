// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Particle, a client-side particle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

/**
 * Plain particle state and a simple tick: age, expire at lifetime, gravity, move, friction. There
 * is no renderer and no block collision.
 */
public abstract class Particle {
    protected final ClientLevel level;
    protected double xo;
    protected double yo;
    protected double zo;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean onGround;
    protected boolean hasPhysics = true;
    protected boolean removed;
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;
    private AABB boundingBox;
    protected final RandomSource random = RandomSource.create();
    protected int age;
    protected int lifetime;
    protected float gravity;
    protected float rCol = 1.0F;
    protected float gCol = 1.0F;
    protected float bCol = 1.0F;
    protected float alpha = 1.0F;
    protected float roll;
    protected float oRoll;
    protected float friction = 0.98F;
    protected boolean speedUpWhenYMotionIsBlocked = false;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.setSize(0.2F, 0.2F);
        this.setPos(x, y, z);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        // This lifetime is fixed here. Minecraft picks a random one of about 4 to 40 ticks.
        this.lifetime = 20;
    }

    /** The stand-in keeps the given motion as it is (no random spread is added). */
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }
        this.yd -= 0.04 * (double) this.gravity;
        this.move(this.xd, this.yd, this.zd);
        if (this.speedUpWhenYMotionIsBlocked && this.y == this.yo) {
            this.xd *= 1.1;
            this.zd *= 1.1;
        }
        this.xd *= this.friction;
        this.yd *= this.friction;
        this.zd *= this.friction;
        if (this.onGround) {
            this.xd *= 0.7;
            this.zd *= 0.7;
        }
    }

    /** Moves by the given amount (the stand-in has no blocks, so nothing stops it). */
    public void move(double dx, double dy, double dz) {
        // onGround is never set here. Minecraft sets it when a block stops downward motion.
        if (dx != 0.0 || dy != 0.0 || dz != 0.0) {
            this.setPos(this.x + dx, this.y + dy, this.z + dz);
        }
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The box around the particle, bbWidth wide and bbHeight high, standing on its position. */
    public AABB getBoundingBox() {
        double half = this.bbWidth / 2.0;
        return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.bbHeight, this.z + half);
    }

    /** Moves the particle so that it stands in the given box. */
    public void setBoundingBox(AABB box) {
        this.bbWidth = (float) (box.maxX - box.minX);
        this.bbHeight = (float) (box.maxY - box.minY);
        this.boundingBox = box;
    }

    protected void setLocationFromBoundingbox() {
        AABB box = this.boundingBox != null ? this.boundingBox : this.getBoundingBox();
        this.x = (box.minX + box.maxX) / 2.0;
        this.y = box.minY;
        this.z = (box.minZ + box.maxZ) / 2.0;
    }

    /** Whether the renderer may skip the particle when it is outside the view. */
    public boolean shouldCull() {
        return true;
    }

    protected void setSize(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    public Particle scale(float scale) {
        this.setSize(0.2F * scale, 0.2F * scale);
        return this;
    }

    public void setColor(float r, float g, float b) {
        this.rCol = r;
        this.gCol = g;
        this.bCol = b;
    }

    protected void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public int getLifetime() {
        return this.lifetime;
    }

    /** Packed block/sky light; no light engine here, so full light on both channels. */
    protected int getLightColor(float partialTick) {
        return 0xF000F0;
    }

    public void remove() {
        this.removed = true;
    }

    public abstract ParticleRenderType getRenderType();

    /** Writes the particle's vertices, relative to the camera, into the batch buffer. */
    public abstract void render(VertexConsumer buffer, Camera camera, float partialTicks);

    // ---- read accessors for the host and tests (the fields above are protected) ----

    public ClientLevel getLevel() {
        return this.level;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public double getXd() {
        return this.xd;
    }

    public double getYd() {
        return this.yd;
    }

    public double getZd() {
        return this.zd;
    }

    public int getAge() {
        return this.age;
    }

    public float getGravity() {
        return this.gravity;
    }

    public float getFriction() {
        return this.friction;
    }

    public float getRed() {
        return this.rCol;
    }

    public float getGreen() {
        return this.gCol;
    }

    public float getBlue() {
        return this.bCol;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public int lightColor(float partialTick) {
        return this.getLightColor(partialTick);
    }
}
