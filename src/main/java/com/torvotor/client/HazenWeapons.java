package com.torvotor.client;

import com.torvotor.RecolorSchool;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

/**
 * Hue lookup used by recolorable weapon models.
 */
public final class HazenWeapons {
    private HazenWeapons() {
    }

    /** Chosen hue of the held item's owner, else of the local player; NaN without a local player. */
    public static float hueFor(RecolorSchool school) {
        // An owner pushed during held-item rendering takes priority over the local player.
        UUID holderId = HeldItemContext.holderId();
        if (holderId != null) {
            return RecolorClientState.chosenHue(holderId, school);
        }

        LocalPlayer player = Minecraft.getInstance().player;
        return player == null ? Float.NaN : RecolorClientState.chosenHue(player.getUUID(), school);
    }
}
