// Stand-in for Minecraft 1.21.1 (not shipped with the mod): MobEffects, the vanilla effects the mod reads.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    /** Instant health; its colour here is a stand-in red, not the game's value. */
    public static final Holder<MobEffect> HEAL = Holder.direct(new MobEffect(0xFF0000));

    private MobEffects() {
    }
}
