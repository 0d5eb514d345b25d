// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Items, the vanilla items the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item LAVA_BUCKET = new Item(new Item.Properties().stacksTo(1));

    private Items() {
    }
}
