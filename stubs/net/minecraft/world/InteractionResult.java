// Stand-in for Minecraft 1.21.1 (not shipped with the mod): InteractionResult, the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL
}
