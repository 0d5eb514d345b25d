// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Uniform, a value handed to a shader program.
package com.mojang.blaze3d.shaders;
public class Uniform {
    private final String name;
    private final float[] values = new float[4];

    public Uniform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void set(float x, float y, float z) {
        values[0] = x;
        values[1] = y;
        values[2] = z;
    }

    public float[] values() {
        return values.clone();
    }
}
