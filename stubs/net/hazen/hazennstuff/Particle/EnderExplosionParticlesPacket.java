// Stand-in for Hazen n Stuff (not shipped with the mod): EnderExplosionParticlesPacket, the ender explosion effect a meteor sends (shape only: a recolour mixin replaces its construction).
package net.hazen.hazennstuff.Particle;

import net.minecraft.world.phys.Vec3;

public class EnderExplosionParticlesPacket {
    private final Vec3 pos;
    private final float radius;

    public EnderExplosionParticlesPacket(Vec3 pos, float radius) {
        this.pos = pos;
        this.radius = radius;
    }
}
