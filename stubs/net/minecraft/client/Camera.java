// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Camera, where the client looks from (shape only).
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);

    public Vec3 getPosition() {
        return position;
    }

    /** The fluid the camera is in, which decides the fog (shape only: none here). */
    public FogType getFluidInCamera() {
        return FogType.NONE;
    }

    public void setPosition(Vec3 position) {
        this.position = position;
    }
}
