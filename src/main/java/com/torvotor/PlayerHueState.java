/*
 * Stores each player's hue per school, plus an optional hue for all schools, as floats inside the
 * player's PlayerPersisted compound, and pushes changes to clients as SchoolHueSyncPacket
 * messages. Setting a hue normalises it into [0, 360) and, for server players, broadcasts it to
 * everyone. Resetting removes every key and broadcasts each school's default. The all-schools hue
 * is copied into each available school when set, and reconcileAllHue later fills in any available
 * school that has no key of its own.
 */
package com.torvotor;

import com.torvotor.network.SchoolHueSyncPacket;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PlayerHueState {
    private static final String NBT_KEY_PREFIX = "recolor_tablet_hue_";
    private static final String NBT_KEY_ALL = "recolor_tablet_hue_all";

    private PlayerHueState() {
    }

    /**
     * Falls back to the school default when no key is stored, so the result alone can't tell a
     * default from a custom hue; hasCustomHue checks for the key itself.
     */
    public static float getHue(Player player, RecolorSchool school) {
        CompoundTag tag = persisted(player);
        String key = keyFor(school);
        return tag.contains(key) ? tag.getFloat(key) : school.defaultHue();
    }

    public static boolean hasCustomHue(Player player, RecolorSchool school) {
        return persisted(player).contains(keyFor(school));
    }

    public static void setHue(Player player, RecolorSchool school, float hue) {
        float normalized = normalize(hue);
        persisted(player).putFloat(keyFor(school), normalized);
        if (player instanceof ServerPlayer serverPlayer) {
            broadcast(serverPlayer.getUUID(), school, normalized);
        }
    }

    public static void broadcast(java.util.UUID casterId, RecolorSchool school, float hue) {
        PacketDistributor.sendToAllPlayers(
                new SchoolHueSyncPacket(casterId, school, hue),
                new CustomPacketPayload[0]
        );
    }

    public static void sendTo(ServerPlayer target, java.util.UUID casterId, RecolorSchool school, float hue) {
        PacketDistributor.sendToPlayer(target, new SchoolHueSyncPacket(casterId, school, hue), new CustomPacketPayload[0]);
    }

    public static Float getAllHue(Player player) {
        CompoundTag tag = persisted(player);
        return tag.contains(NBT_KEY_ALL) ? Float.valueOf(tag.getFloat(NBT_KEY_ALL)) : null;
    }

    /**
     * Every per-school setHue call broadcasts on its own, so one call sends one packet per
     * available school. The all key itself is never sent to clients.
     */
    public static void setAllHue(Player player, float hue) {
        float normalized = normalize(hue);
        persisted(player).putFloat(NBT_KEY_ALL, normalized);
        for (RecolorSchool school : RecolorSchool.available()) {
            setHue(player, school, normalized);
        }
    }

    /**
     * Only schools with no key of their own are filled, so per-school hues set after the all hue
     * are kept.
     */
    public static void reconcileAllHue(Player player) {
        Float allHue = getAllHue(player);
        if (allHue == null) {
            return;
        }
        for (RecolorSchool school : RecolorSchool.available()) {
            if (!hasCustomHue(player, school)) {
                setHue(player, school, allHue.floatValue());
            }
        }
    }

    /**
     * Iterates values(), not available(), so keys and broadcasts also cover schools whose mod
     * isn't loaded.
     */
    public static void resetAll(Player player) {
        CompoundTag tag = persisted(player);
        tag.remove(NBT_KEY_ALL);
        for (RecolorSchool school : RecolorSchool.values()) {
            tag.remove(keyFor(school));
            if (player instanceof ServerPlayer serverPlayer) {
                broadcast(serverPlayer.getUUID(), school, school.defaultHue());
            }
        }
    }

    /**
     * Java's % keeps the sign of the dividend, hence the correction. For example, -30 % 360 is
     * -30, which becomes 330, and 725 becomes 5.
     */
    private static float normalize(float hue) {
        float h = hue % 360.0F;
        return h < 0.0F ? h + 360.0F : h;
    }

    private static String keyFor(RecolorSchool school) {
        return NBT_KEY_PREFIX + school.name().toLowerCase(Locale.ROOT);
    }

    /**
     * getCompound yields an empty tag when the key is missing, so that tag is put into root on
     * first use to make later writes land in the player's data.
     */
    private static CompoundTag persisted(Player player) {
        CompoundTag root = player.getPersistentData();
        CompoundTag persisted = root.getCompound("PlayerPersisted");
        if (!root.contains("PlayerPersisted")) {
            root.put("PlayerPersisted", persisted);
        }
        return persisted;
    }
}
