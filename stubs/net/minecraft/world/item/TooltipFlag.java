// Stand-in for Minecraft 1.21.1 (not shipped with the mod): TooltipFlag, whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
