/*
 * Checks ban and group storage against throwaway MinecraftServer instances. Each test builds
 * state, saves it with saveAll, and reads it back through a new server made from the saved tags.
 * Group hue helpers are also checked to reach an online member, both on the server and in the
 * client's hue state. After each test the host's server is made current again and client hues are
 * cleared, since the throwaway servers reach the host's client.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.torvotor.ban.RecolorBans;
import com.torvotor.client.RecolorClientState;
import com.torvotor.group.RecolorGroup;
import com.torvotor.group.RecolorGroupHues;
import com.torvotor.group.RecolorGroups;

import host.Host;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J7 and J8: bans and groups work on a server and survive a save and a load of the world. */
class BansAndGroupsTest {
    /**
     * The shared host is fetched so its server and client exist; the tests build their own servers
     * beside it.
     */
    private final Host host = TestHost.get();

    @AfterEach
    void backToTheHostServer() {
        ServerLifecycleHooks.setCurrentServer(host.server);
        // The throwaway server's packets reached the host's client: forget those hues.
        RecolorClientState.clearAll();
    }

    @Test
    void bansAreKeptWithTheWorld() {
        MinecraftServer server = new MinecraftServer();
        UUID griefer = UUID.randomUUID();
        RecolorBans bans = RecolorBans.get(server);
        // ban and unban return true only when they change the set: a second ban returns false, and
        // so does unbanning a player who is not banned.
        assertTrue(bans.ban(griefer));
        assertFalse(bans.ban(griefer), "a second ban changes nothing");
        assertTrue(bans.ban(TestHost.PLAYER_ID));
        assertTrue(bans.unban(TestHost.PLAYER_ID));
        assertFalse(bans.unban(TestHost.PLAYER_ID));

        // The saved data comes back keyed by string, and a server built from it plays the part of
        // the reloaded world.
        Map<String, CompoundTag> saved = server.saveAll();
        RecolorBans loaded = RecolorBans.get(new MinecraftServer(saved));
        assertTrue(loaded.isBanned(griefer));
        assertFalse(loaded.isBanned(TestHost.PLAYER_ID));
    }

    @Test
    void groupHuesReachOnlineMembersAndGroupsAreKept() {
        MinecraftServer server = new MinecraftServer();
        // Only Steve is logged in; the second member never joins, so only Steve can receive hues.
        ServerPlayer steve = server.login(TestHost.PLAYER_ID, "Steve");
        UUID offline = UUID.randomUUID();
        RecolorGroups groups = RecolorGroups.get(server);
        RecolorGroup group = groups.create("red TEAM");
        group.addMember(steve.getUUID());
        group.addMember(offline);

        // The all-school hue 50 is set first, then fire is overridden with 200. Fire must read 200
        // on the server and on the client, while ice keeps 50.
        RecolorGroupHues.applyAll(server, group, 50.0F);
        RecolorGroupHues.applySchool(server, group, RecolorSchool.FIRE, 200.0F);
        assertEquals(200.0F, PlayerHueState.getHue(steve, RecolorSchool.FIRE), 1e-4F);
        assertEquals(200.0F, RecolorClientState.getHue(TestHost.PLAYER_ID, RecolorSchool.FIRE), 1e-4F);
        assertEquals(50.0F, PlayerHueState.getHue(steve, RecolorSchool.ICE), 1e-4F);
        // Resetting fire drops its own hue, so the all-school hue 50 shows through.
        RecolorGroupHues.resetSchool(server, group, RecolorSchool.FIRE);
        assertEquals(50.0F, PlayerHueState.getHue(steve, RecolorSchool.FIRE), 1e-4F, "the all-school hue takes over");

        // The group created as "red TEAM" is found as "Red team", so lookup ignores case; the new
        // name reads back as "Redteam".
        groups.rename("Red team", "redteam");
        assertEquals(List.of("Redteam"), List.copyOf(groups.names()), "renamed onto its own key, the group stays");
        groups.create("Blue");
        // Delete also ignores case: it returns true once, then false when the group is gone.
        assertTrue(groups.delete("BLUE"));
        assertFalse(groups.delete("blue"));

        // After reload, the offline member, the all-school hue and fire's fallback to it must all
        // still be there.
        RecolorGroups loaded = RecolorGroups.get(new MinecraftServer(server.saveAll()));
        RecolorGroup kept = loaded.get("redteam");
        assertEquals("Redteam", kept.name());
        assertTrue(kept.hasMember(offline));
        assertEquals(50.0F, kept.allHue(), 1e-4F);
        assertEquals(50.0F, kept.effectiveHue(RecolorSchool.FIRE), 1e-4F);
        assertEquals(List.of(kept), loaded.groupsFor(offline));
    }
}
