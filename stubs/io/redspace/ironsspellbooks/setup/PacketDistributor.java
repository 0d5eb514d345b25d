// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PacketDistributor, sends that mod's packets to players (shape only).
package io.redspace.ironsspellbooks.setup;

import net.minecraft.world.entity.Entity;

public class PacketDistributor {
    /**
     * Sends nothing here, unlike the mod.
     */
    public static void sendToPlayersTrackingEntityAndSelf(Entity tracked, Object message) {
    }
}
