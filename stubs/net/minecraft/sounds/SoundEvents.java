// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SoundEvents, the vanilla sounds the mod plays.
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent BUCKET_FILL_LAVA = sound("item.bucket.fill_lava");
    public static final SoundEvent LAVA_AMBIENT = sound("block.lava.ambient");
    public static final SoundEvent LAVA_POP = sound("block.lava.pop");

    private SoundEvents() {
    }

    private static SoundEvent sound(String name) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
