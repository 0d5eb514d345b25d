/*
 * Implements the right-click behavior and tooltip of the Recolor Tablet item, which is bound to
 * one player through the BOUND_OWNER data component. use runs on both logical sides. Each side
 * checks the gamerule and the ban with its own state: synced client state on the client and the
 * server's gamerule and ban list on the server. Only the client shows action-bar messages and
 * opens the screen. The checks run in a fixed order: gamerule, then ban, then binding. Because of
 * that order, a disabled or banned player can neither bind an unbound tablet nor open one.
 */
package com.torvotor.item;

import com.torvotor.TorvoTorGameRules;
import com.torvotor.ban.RecolorBans;
import com.torvotor.client.RecolorClientBanState;
import com.torvotor.client.RecolorClientTabletState;
import com.torvotor.client.TorvoTorScreenOpener;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The Recolor Tablet. Right-click binds the tablet to the using player if it is not yet bound, or opens
 * the hue screen if the user is the owner. It is disabled by the {@link TorvoTorGameRules#DISABLE_TABLET}
 * gamerule and for any player banned in {@link RecolorBans}.
 */
public class TorvoTorItem extends Item {

    public TorvoTorItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // This check comes first, so the gamerule message wins over a ban message when both apply.
        if (isTabletDisabled(level)) {
            if (level.isClientSide()) {
                // Passing true sends the text to the action bar rather than the chat log.
                player.displayClientMessage(
                        Component.translatable("item.recolor_tablet.recolor_tablet.disabled_by_gamerule")
                                .withStyle(ChatFormatting.RED),
                        true);
            }
            return InteractionResultHolder.fail(stack);
        }

        if (isBanned(level, player)) {
            if (level.isClientSide()) {
                player.displayClientMessage(
                        Component.translatable("item.recolor_tablet.recolor_tablet.banned")
                                .withStyle(ChatFormatting.RED),
                        true);
            }
            return InteractionResultHolder.fail(stack);
        }

        // A null component means the tablet has never been bound, because the only write to it is
        // the bind below.
        BoundOwner owner = stack.get(TorvoTorDataComponents.BOUND_OWNER.get());
        if (owner == null) {
            // First use: bind this tablet to the using player, then open the screen for them.
            stack.set(TorvoTorDataComponents.BOUND_OWNER.get(),
                    new BoundOwner(player.getUUID(), player.getGameProfile().getName()));
            if (level.isClientSide()) {
                player.displayClientMessage(
                        Component.translatable("item.recolor_tablet.recolor_tablet.bind_message"),
                        true);
                TorvoTorScreenOpener.open();
            }
            return InteractionResultHolder.success(stack);
        }

        // Ownership is compared by UUID only, so a player who changes their name keeps access,
        // while the stored name stays the one captured at binding.
        if (!owner.uuid().equals(player.getUUID())) {
            // Another player's tablet: refuse and tell the using player whose it is.
            if (level.isClientSide()) {
                player.displayClientMessage(
                        Component.translatable("item.recolor_tablet.recolor_tablet.bound_to_other", owner.name())
                                .withStyle(ChatFormatting.RED),
                        true);
            }
            return InteractionResultHolder.fail(stack);
        }

        // The owning player: open the hue screen.
        if (level.isClientSide()) {
            TorvoTorScreenOpener.open();
        }
        return InteractionResultHolder.success(stack);
    }

    /**
     * The client can't read server gamerules, so it uses the mirrored flag from
     * RecolorClientTabletState, and the server reads DISABLE_TABLET directly.
     */
    private static boolean isTabletDisabled(Level level) {
        if (level.isClientSide()) {
            return RecolorClientTabletState.isDisabled();
        }
        return level.getGameRules().getBoolean(TorvoTorGameRules.DISABLE_TABLET);
    }

    /**
     * The client asks RecolorClientBanState about itself only, so no player argument is used
     * there, while the server looks up this player's UUID in the server's RecolorBans.
     */
    private static boolean isBanned(Level level, Player player) {
        if (level.isClientSide()) {
            return RecolorClientBanState.isBanned();
        }
        return RecolorBans.get(level.getServer()).isBanned(player.getUUID());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        // An unbound tablet gets only the base tooltip; a bound one adds a gray line with the
        // owner's name in dark purple.
        BoundOwner owner = stack.get(TorvoTorDataComponents.BOUND_OWNER.get());
        if (owner != null) {
            tooltipComponents.add(
                    Component.translatable("item.recolor_tablet.recolor_tablet.bound_to",
                                    Component.literal(owner.name()).withStyle(ChatFormatting.DARK_PURPLE))
                            .withStyle(ChatFormatting.GRAY));
        }
    }
}
