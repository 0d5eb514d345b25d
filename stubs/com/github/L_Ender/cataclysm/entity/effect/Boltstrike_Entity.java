// Stand-in for Cataclysm (not shipped with the mod): Boltstrike_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Boltstrike_Entity extends Entity {
    public Boltstrike_Entity(EntityType<? extends Boltstrike_Entity> type, Level level) {
        super(type, level);
    }

    private int r;
    private int g;
    private int b;

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setB(int b) {
        this.b = b;
    }
}
