// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ClientPlayerEvents, the client's per-tick spell effects (shape only).
package io.redspace.ironsspellbooks.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public class ClientPlayerEvents {
    /** Tints the fog while an effect colours the view. */
    public static void changeFogColor() {
    }

    /** Per-entity particles of the player tick. */
    private static void lambda$onPlayerTick$1(ClientLevel level, Entity entity) {
    }
}
