// Stand-in for Minecraft 1.21.1 (not shipped with the mod): MobEffect, a status effect type.
package net.minecraft.world.effect;

public class MobEffect {
    private final int color;

    public MobEffect(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
