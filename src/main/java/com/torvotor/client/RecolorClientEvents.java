/*
 * Keeps client recolor state in step with the connection. On login it seeds the local player's
 * style from the saved setting and reports it to the server. On logout it wipes every per-session
 * store. Around each living-entity render it pushes and pops that entity as the held-item context,
 * so items drawn in between use its hue.
 */
package com.torvotor.client;

import com.torvotor.network.SetRecolorStylePacket;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class RecolorClientEvents {
    private RecolorClientEvents() {}

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // The style is recorded locally before the packet goes out, so this player's own renders
        // use it without waiting for any reply.
        HueTextureMode mode = RecolorClientSettings.getMode();
        RecolorClientStyleState.set(event.getPlayer().getUUID(), mode);
        PacketDistributor.sendToServer(new SetRecolorStylePacket(mode.name()));
    }

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        RecolorClientState.clearAll();
        RecolorClientBanState.clear();
        RecolorClientTabletState.clear();
        RecolorClientStyleState.clear();
        RecolorClientSummonState.clearAll();
    }

    // While a living entity is drawn, the items it holds are drawn with its hue (HeldRecolorOverride).
    // Lowest priority, so a render another listener cancels (which posts no Post) pushes nothing.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
        HeldItemContext.push(event.getEntity());
    }

    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        HeldItemContext.pop();
    }
}
