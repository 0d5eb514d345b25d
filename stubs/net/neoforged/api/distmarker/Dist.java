// Stand-in for NeoForge 21.1 (not shipped with the mod): Dist, the physical side.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
