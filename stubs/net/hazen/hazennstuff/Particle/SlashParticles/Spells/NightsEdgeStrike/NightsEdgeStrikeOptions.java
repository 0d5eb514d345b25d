// Stand-in for Hazen n Stuff (not shipped with the mod): NightsEdgeStrikeOptions, the options of a slash particle: direction, scale, mirror and vertical flags (shape only).
package net.hazen.hazennstuff.Particle.SlashParticles.Spells.NightsEdgeStrike;

public class NightsEdgeStrikeOptions {
    public final float xf;
    public final float yf;
    public final float zf;
    public final float scale;
    public final boolean mirror;
    public final boolean vertical;

    public NightsEdgeStrikeOptions(float xf, float yf, float zf, float scale, boolean mirror, boolean vertical) {
        this.xf = xf;
        this.yf = yf;
        this.zf = zf;
        this.scale = scale;
        this.mirror = mirror;
        this.vertical = vertical;
    }
}
