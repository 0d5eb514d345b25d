package com.torvotor.group;

import com.torvotor.PlayerHueState;
import com.torvotor.RecolorSchool;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Applies group hue actions to the per-player hue store, pushing
 * changes to online members immediately.
 */
public final class RecolorGroupHues {

    private RecolorGroupHues() {
    }

    public static void applySchool(MinecraftServer server, RecolorGroup group, RecolorSchool school, float hue) {
        group.setSchoolHue(school, hue);
        pushToOnlineMembers(server, group, school, hue);
    }

    /** Sets the all-elements hue and pushes it for every available school. */
    public static void applyAll(MinecraftServer server, RecolorGroup group, float hue) {
        group.setAllHue(hue);
        for (RecolorSchool school : RecolorSchool.available()) {
            pushToOnlineMembers(server, group, school, hue);
        }
    }

    /** Clears a school override and pushes the remaining effective hue, or the school default. */
    public static void resetSchool(MinecraftServer server, RecolorGroup group, RecolorSchool school) {
        group.clearSchoolHue(school);
        Float effective = group.effectiveHue(school);
        // If the group still has an all-elements hue, members get that; only with neither does the
        // school default apply.
        float hue = effective != null ? effective : school.defaultHue();
        pushToOnlineMembers(server, group, school, hue);
    }

    /** Clears every override and pushes the default hue for every available school. */
    public static void resetAll(MinecraftServer server, RecolorGroup group) {
        group.clearEverything();
        for (RecolorSchool school : RecolorSchool.available()) {
            // Members get the defaults even where they had set their own hue before joining.
            pushToOnlineMembers(server, group, school, school.defaultHue());
        }
    }

    /** Applies the group's effective hues to one member; schools without a group hue are left as they are. */
    public static void applyToMember(RecolorGroup group, ServerPlayer member) {
        // Used when a player joins or logs in so they pick up the group policy without touching
        // their other hues.
        for (RecolorSchool school : RecolorSchool.available()) {
            Float hue = group.effectiveHue(school);
            if (hue != null) {
                PlayerHueState.setHue(member, school, hue);
            }
        }
    }

    private static void pushToOnlineMembers(MinecraftServer server, RecolorGroup group, RecolorSchool school, float hue) {
        for (UUID memberId : group.members()) {
            // Offline members are skipped; they are brought up to date later through
            // applyToMember.
            ServerPlayer member = server.getPlayerList().getPlayer(memberId);
            if (member != null) {
                PlayerHueState.setHue(member, school, hue);
            }
        }
    }
}
