/*
 * Checks two client paths for recoloring items by school hue. A tooltip event tints the item name
 * with the local player's hue for the item's school, and leaves it alone when that school is at
 * its default. When another player is drawn, their held item's buffer is replaced by a
 * SpriteUvContractor over a runtime texture whose id encodes the mode, the hue and the source
 * texture. A holder is known only between RenderLivingEvent.Pre and Post. The ice hue is reset
 * after each test.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.torvotor.client.HeldRecolorOverride;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.client.SpriteUvContractor;

import host.Host;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J15: an item's name and its held texture take the hue its holder chose for the item's school. */
class HeldItemRecolorTest {
    private final Host host = TestHost.get();

    @AfterEach
    void resetHue() {
        PlayerHueState.setHue(host.serverPlayer, RecolorSchool.ICE, RecolorSchool.ICE.defaultHue());
    }

    @Test
    void tooltipNameTakesTheLocalPlayersHue() {
        // Ice is set to 300, so the staff's name colour must equal hueToRgb(300).
        PlayerHueState.setHue(host.serverPlayer, RecolorSchool.ICE, 300.0F);
        List<Component> tooltip = new ArrayList<>(List.of(Component.literal("Ice Staff")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ItemRegistry.ICE_STAFF.get()), host.client.player, tooltip));
        assertEquals(HueColor.hueToRgb(300.0F), tooltip.get(0).getStyle().getColor().getValue());

        List<Component> other = new ArrayList<>(List.of(Component.literal("Ember")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ItemRegistry.BLAZE_SPELL_BOOK.get()), host.client.player, other));
        // The spell book's school has not been changed from its default, so its name gets no
        // colour.
        assertNull(other.get(0).getStyle().getColor(), "a school left at its default keeps the name");
    }

    @Test
    void anotherHoldersItemIsDrawnWithTheirRecolouredTexture() {
        ServerPlayer holder = host.server.login(UUID.randomUUID(), "Holder");
        PlayerHueState.setHue(holder, RecolorSchool.ICE, 60.0F);
        // The ice staff sprite is stitched into the block atlas first, so the atlas holds it when
        // the override looks for it.
        ResourceLocation sprite = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "item/ice_staff");
        ((TextureAtlas) host.client.getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS))
                .stitch(host.client.getResourceManager(), List.of(sprite), 0);
        List<RenderType> asked = new ArrayList<>();
        // A fake buffer source that records each render type asked for and hands back no consumer.
        MultiBufferSource buffers = type -> {
            asked.add(type);
            return null;
        };
        ItemStack staff = new ItemStack(ItemRegistry.ICE_STAFF.get());

        // Pre makes this player the holder being drawn; Post in finally clears it even when an
        // assertion fails.
        NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(holder));
        try {
            assertInstanceOf(SpriteUvContractor.class, HeldRecolorOverride.overrideBuffer(staff, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, buffers));
            // The texture id is recolor_tablet:dyn/, then the mode ordinal, the hue and the source
            // texture's namespace and path. For mode 0 and hue 60 that is
            // dyn/0/60/irons_spellbooks/textures/item/ice_staff.png.
            assertEquals("recolor_tablet:dyn/" + RuntimeHueTextures.contextMode().ordinal() + "/60/irons_spellbooks/textures/item/ice_staff.png",
                    asked.get(0).texture().orElseThrow().toString());
            // The GUI context gets no override, even while a holder is being drawn.
            assertNull(HeldRecolorOverride.overrideBuffer(staff, ItemDisplayContext.GUI, buffers));
        } finally {
            NeoForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(holder));
        }
        assertNull(HeldRecolorOverride.overrideBuffer(staff, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, buffers),
                "after the holder is drawn, no holder is known");
        NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(host.client.player));
        try {
            // The local player as holder gets no override.
            assertNull(HeldRecolorOverride.overrideBuffer(staff, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, buffers),
                    "the client's own items keep their look");
        } finally {
            NeoForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(host.client.player));
        }
        // Only the one successful third-person call asked for a render type; every other call
        // returned null without asking.
        assertEquals(1, asked.size());
    }
}
