/*
 * Uses the tablet through the host's held-item use, checks the returned result, and then checks
 * the client's last chat message and open screen. A tablet with no owner binds to its first user
 * and opens the screen. A tablet bound to someone else fails and names that owner. The disable
 * gamerule and a ban each make use fail. Messages are compared by translation key and arguments
 * rather than by text, so they do not depend on a language file.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.torvotor.ban.RecolorBans;
import com.torvotor.client.RecolorClientBanState;
import com.torvotor.client.TorvoTorScreen;
import com.torvotor.item.BoundOwner;
import com.torvotor.item.TorvoTorDataComponents;
import com.torvotor.item.TorvoTorItems;

import host.Host;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J2: the tablet binds to its first user, opens the screen for its owner and refuses the others. */
class TabletUseTest {
    private final Host host = TestHost.get();

    @AfterEach
    void closeScreenAndClearRules() {
        // The host is shared, so the rule, the server ban and the client ban flag are all reset
        // for the next test.
        host.client.setScreen(null);
        host.server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(false, host.server);
        RecolorBans.get(host.server).unban(TestHost.PLAYER_ID);
        RecolorClientBanState.setBanned(false);
    }

    @Test
    void firstUseBindsThenTheOwnerOpensTheScreen() {
        // The stack has no owner yet, so the first use must bind it.
        host.giveToBothSides(new ItemStack(TorvoTorItems.RECOLOR_TABLET.get()));

        assertEquals(InteractionResult.SUCCESS, host.useHeldItem().getResult());
        // The owner is read from the server player's stack, where the binding is stored.
        BoundOwner owner = host.serverPlayer.getMainHandItem().get(TorvoTorDataComponents.BOUND_OWNER.get());
        assertEquals(new BoundOwner(TestHost.PLAYER_ID, "Steve"), owner);
        // The same use that binds the tablet also sends the bind message and opens the screen.
        assertEquals("item.recolor_tablet.recolor_tablet.bind_message", key(host.client.player.getLastMessage()));
        assertInstanceOf(TorvoTorScreen.class, host.client.screen);

        // Closing the screen first shows that the second use opens it again, this time for the
        // owner rather than through binding.
        host.client.setScreen(null);
        assertEquals(InteractionResult.SUCCESS, host.useHeldItem().getResult());
        assertInstanceOf(TorvoTorScreen.class, host.client.screen);

        List<Component> tooltip = new ArrayList<>();
        ItemStack stack = host.serverPlayer.getMainHandItem();
        // The tooltip's first line names the owner, and its first argument is a Component, unlike
        // the plain string argument of the refusal message below.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals("item.recolor_tablet.recolor_tablet.bound_to", key(tooltip.get(0)));
        assertEquals("Steve", ((Component) args(tooltip.get(0))[0]).getString());
    }

    @Test
    void anotherPlayersTabletIsRefusedWithTheOwnersName() {
        ItemStack tablet = new ItemStack(TorvoTorItems.RECOLOR_TABLET.get());
        tablet.set(TorvoTorDataComponents.BOUND_OWNER.get(), new BoundOwner(UUID.randomUUID(), "Alex"));
        host.giveToBothSides(tablet);

        // Alex never logs in, so the name in the refusal can only come from the BoundOwner stored
        // on the stack.
        assertEquals(InteractionResult.FAIL, host.useHeldItem().getResult());
        assertEquals("item.recolor_tablet.recolor_tablet.bound_to_other", key(host.client.player.getLastMessage()));
        assertEquals("Alex", args(host.client.player.getLastMessage())[0]);
        assertNull(host.client.screen);
    }

    @Test
    void disabledRuleAndBanRefuseTheTabletOnBothSides() {
        host.giveToBothSides(new ItemStack(TorvoTorItems.RECOLOR_TABLET.get()));
        host.server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(true, host.server);

        assertEquals(InteractionResult.FAIL, host.useHeldItem().getResult());
        assertEquals("item.recolor_tablet.recolor_tablet.disabled_by_gamerule", key(host.client.player.getLastMessage()));
        assertNull(host.client.screen);
        // A refused use must not bind the tablet either.
        assertNull(host.serverPlayer.getMainHandItem().get(TorvoTorDataComponents.BOUND_OWNER.get()));

        host.server.getGameRules().getRule(TorvoTorGameRules.DISABLE_TABLET).set(false, host.server);
        RecolorBans.get(host.server).ban(TestHost.PLAYER_ID);
        // With the rule off again, the server-side ban alone still makes use fail.
        assertEquals(InteractionResult.FAIL, host.useHeldItem().getResult());

        // The client ban flag is set separately from the server ban; with it set, the client shows
        // the banned message and opens no screen.
        host.client.setScreen(null);
        RecolorClientBanState.setBanned(true);
        // Only the message and the screen are checked here, so the result is not.
        host.useHeldItem();
        assertEquals("item.recolor_tablet.recolor_tablet.banned", key(host.client.player.getLastMessage()));
        assertNull(host.client.screen);
    }

    /**
     * The component must hold translatable contents; any other kind fails this cast.
     */
    private static String key(Component component) {
        return ((TranslatableContents) component.getContents()).getKey();
    }

    private static Object[] args(Component component) {
        return ((TranslatableContents) component.getContents()).getArgs();
    }
}
