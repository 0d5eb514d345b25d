/*
 * Checks that hue, summon and ban state travel between the server and the clients. The first test
 * sends a hue packet from the host's client and expects the server to wrap it into one turn, write
 * it into the player's persisted data and send it back to the client state. The second starts a
 * separate server that already has another player, posts a login event for a new player, and
 * checks what that player's client learns. It also checks how the all-schools hue fills the
 * schools that have no hue of their own.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.torvotor.ban.RecolorBans;
import com.torvotor.client.RecolorClientBanState;
import com.torvotor.client.RecolorClientState;
import com.torvotor.client.RecolorClientSummonState;
import com.torvotor.client.RecolorClientTabletState;
import com.torvotor.network.SetSchoolHuePacket;

import host.Host;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J4: the server keeps each player's hue, wrapped to a turn, and every client learns it. */
class HueSyncTest {
    private final Host host = TestHost.get();

    @AfterEach
    void backToTheHostServer() {
        // The second test creates its own server, which can become the current one. The host's
        // server is made current again before the next test.
        ServerLifecycleHooks.setCurrentServer(host.server);
        RecolorClientBanState.setBanned(false);
        RecolorClientTabletState.setDisabled(false);
        // The throwaway server's packets reached the host's client: forget those hues.
        RecolorClientState.clearAll();
        PlayerHueState.setHue(host.serverPlayer, RecolorSchool.NATURE, RecolorSchool.NATURE.defaultHue());
    }

    @Test
    void hueSentByTheClientIsWrappedStoredAndBroadcast() {
        // -30 is outside one turn; wrapping adds 360 and gives the 330 checked below.
        PacketDistributor.sendToServer(new SetSchoolHuePacket(RecolorSchool.NATURE, -30.0F));

        assertEquals(330.0F, PlayerHueState.getHue(host.serverPlayer, RecolorSchool.NATURE), 1e-4F);
        assertEquals(330.0F, RecolorClientState.getHue(TestHost.PLAYER_ID, RecolorSchool.NATURE), 1e-4F);
        // The hue is kept in the "PlayerPersisted" compound under a per-school key, and the key is
        // checked by its exact name.
        assertTrue(host.serverPlayer.getPersistentData().getCompound("PlayerPersisted")
                .contains("recolor_tablet_hue_nature"));
    }

    @Test
    void joiningPlayerLearnsTheOthersAndItsOwnState() {
        MinecraftServer server = new MinecraftServer();
        // Alex logs in before Steve with an Ice hue and summon recolouring off, so Steve's login
        // must report another player's state, not only his own.
        ServerPlayer alex = server.login(UUID.randomUUID(), "Alex");
        PlayerHueState.setHue(alex, RecolorSchool.ICE, 100.0F);
        PlayerSummonRecolorState.setEnabled(alex, false);
        // Banning Steve's id and turning on the disable rule on this server before the login
        // should reach Steve's client as the ban flag and the tablet flag.
        RecolorBans.get(server).ban(TestHost.PLAYER_ID);
        server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(true, server);

        ServerPlayer steve = new ServerPlayer(server, server.overworld(), TestHost.PLAYER_ID, "Steve");
        // Steve gets 42 for every school and then his own 7 for Fire. Removing the Ice entry
        // leaves Ice without a hue of its own, so only Ice is filled from the all-schools hue.
        PlayerHueState.setAllHue(steve, 42.0F);
        PlayerHueState.setHue(steve, RecolorSchool.FIRE, 7.0F);
        steve.getPersistentData().getCompound("PlayerPersisted").remove("recolor_tablet_hue_ice");
        // Steve is added to the server's player list before the login event is posted.
        server.getPlayerList().getPlayers().add(steve);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(steve));

        assertEquals(100.0F, RecolorClientState.getHue(alex.getUUID(), RecolorSchool.ICE), 1e-4F);
        assertFalse(RecolorClientSummonState.enabled(alex.getUUID()));
        assertTrue(RecolorClientBanState.isBanned());
        assertTrue(RecolorClientTabletState.isDisabled());
        // The "all" hue fills the schools without a hue of their own and leaves the others.
        assertEquals(42.0F, PlayerHueState.getHue(steve, RecolorSchool.ICE), 1e-4F);
        assertEquals(7.0F, PlayerHueState.getHue(steve, RecolorSchool.FIRE), 1e-4F);
        // The filled-in 42 also reaches the client state for Steve's id.
        assertEquals(42.0F, RecolorClientState.getHue(TestHost.PLAYER_ID, RecolorSchool.ICE), 1e-4F);
    }
}
