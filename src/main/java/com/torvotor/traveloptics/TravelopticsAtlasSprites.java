/*
 * Keeps a static list of atlas sprites that should follow a magic school's tint, and repaints them
 * in place from the client tick. The register methods fill that list and also register the
 * matching items with TravelopticsWeapons and HeldRecolorOverride, so they must run before the
 * list is expected to do anything. Each tick, for every target whose hue or sprite contents
 * changed since its last successful patch, the source PNG is reread, recolored by HueRamp,
 * mipmapped, copied over the sprite's existing mip images and uploaded. A per-target cache of the
 * last hue and contents turns unchanged ticks into no-ops.
 */
package com.torvotor.traveloptics;

import com.bobmowzie.mowziesmobs.server.item.ItemHandler;
import com.gametechbc.gtbcs_geomancy_plus.init.GGItems;
import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueRamp;
import com.torvotor.client.HueTextureMode;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.MipmapGenerator;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Tintable icons drawn from the block/item atlas.
 *
 * <p>Re-applies the live school tint to the registered atlas sprites each client
 * tick, so tint changes show on the icons without a resource reload.
 */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class TravelopticsAtlasSprites {

    /**
     * One tintable sprite plus a cache of what was last written into it; the cache fields are
     * updated only after patch succeeds.
     */
    private static final class Target {
        final ResourceLocation sprite;
        final RecolorSchool school;
        final HueTextureMode mode;
        /**
         * Compared by identity, so if the atlas hands back a different contents object for the
         * same sprite id, the target is patched again even when the hue has not moved.
         */
        SpriteContents patchedContents;
        /**
         * Hue is tracked as raw bits because NaN never equals itself as a float, while
         * floatToIntBits maps every NaN to the same bits. The start value can therefore match a
         * NaN hue, but patchedContents starts null, so the first tick still patches.
         */
        int appliedHueBits = Float.floatToIntBits(Float.NaN);

        Target(ResourceLocation sprite, RecolorSchool school, HueTextureMode mode) {
            this.sprite = sprite;
            this.school = school;
            this.mode = mode;
        }
    }

    /**
     * Filled by the register methods and read by the tick; nothing removes entries or checks for
     * repeats, so calling a register method twice adds each sprite twice and it is patched twice.
     */
    private static final List<Target> TARGETS = new ArrayList<>();

    private TravelopticsAtlasSprites() {
    }

    /**
     * The add helpers differ only in the namespace they put in front of the path. For example,
     * add("item/x", ...) targets the sprite traveloptics:item/x.
     */
    private static void add(String path, RecolorSchool school, HueTextureMode mode) {
        TARGETS.add(new Target(ResourceLocation.fromNamespaceAndPath("traveloptics", path), school, mode));
    }

    private static void addIrons(String path, RecolorSchool school, HueTextureMode mode) {
        TARGETS.add(new Target(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", path), school, mode));
    }

    private static void addHazen(String path, RecolorSchool school, HueTextureMode mode) {
        TARGETS.add(new Target(ResourceLocation.fromNamespaceAndPath("hazennstuff", path), school, mode));
    }

    private static void addMowzie(String path, RecolorSchool school, HueTextureMode mode) {
        TARGETS.add(new Target(ResourceLocation.fromNamespaceAndPath("mowziesmobs", path), school, mode));
    }

    private static void addGeomancyPlus(String path, RecolorSchool school, HueTextureMode mode) {
        TARGETS.add(new Target(ResourceLocation.fromNamespaceAndPath("gtbcs_geomancy_plus", path), school, mode));
    }

    public static void registerHazenTargets() {
        addHazen("item/weapon_icons/fireblossom_rapier_gui", RecolorSchool.FIRE, HueTextureMode.RAMP);
    }

    /**
     * Calls get() on the Mowzie's Mobs item holders, so it can run only once those items exist in
     * the registry.
     */
    public static void registerMowzieTargets() {
        addMowzie("item/earthrend_gauntlet_icon", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        addMowzie("item/sculptor_staff_icon", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        TravelopticsWeapons.register(ItemHandler.EARTHREND_GAUNTLET.get(), RecolorSchool.GEOMANCY);
        TravelopticsWeapons.register(ItemHandler.SCULPTOR_STAFF.get(), RecolorSchool.GEOMANCY);
    }

    /**
     * Each book is targeted under both its flat item path and its spellbooks/ path. The held
     * override points at the spellbooks/ path with the same mode, so the held model and the atlas
     * icon get the same tint. The stonecaller gets only a weapon registration, with no sprite of
     * its own.
     */
    public static void registerGeomancyPlusTargets() {
        addGeomancyPlus("item/codex_of_shattered_horizons", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        addGeomancyPlus("item/spellbooks/codex_of_shattered_horizons", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        addGeomancyPlus("item/bluff_instruction_manual", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        addGeomancyPlus("item/spellbooks/bluff_instruction_manual", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);

        net.minecraft.world.item.Item codex = GGItems.CODEX_OF_SHATTERED_HORIZONS.get();
        net.minecraft.world.item.Item bluffManual = GGItems.BLUFF_INSTRUCTION_MANUAL.get();
        net.minecraft.world.item.Item stonecaller = GGItems.THE_STONECALLER.get();

        com.torvotor.client.HeldRecolorOverride.register(codex, "gtbcs_geomancy_plus",
                "item/spellbooks/codex_of_shattered_horizons", RecolorSchool.GEOMANCY,
                HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        com.torvotor.client.HeldRecolorOverride.register(bluffManual, "gtbcs_geomancy_plus",
                "item/spellbooks/bluff_instruction_manual", RecolorSchool.GEOMANCY,
                HueTextureMode.RAMP_INCLUDE_GEO_GEM);

        TravelopticsWeapons.register(codex, RecolorSchool.GEOMANCY);
        TravelopticsWeapons.register(bluffManual, RecolorSchool.GEOMANCY);
        TravelopticsWeapons.register(stonecaller, RecolorSchool.GEOMANCY);
    }

    /**
     * Most items get two sprite targets: the inventory icon, plus either the spell_book_models or
     * the _gui texture. The ice staff has only its base sprite. Each school and mode pair here
     * matches the one passed to registerHeldOverrides for the same texture.
     */
    public static void registerIronsTargets() {
        TravelopticsWeapons.register(ItemRegistry.DRAGONSKIN_SPELL_BOOK.get(), RecolorSchool.ENDER);
        TravelopticsWeapons.register(ItemRegistry.CURSED_DOLL_SPELLBOOK.get(), RecolorSchool.BLOOD);
        TravelopticsWeapons.register(ItemRegistry.BLAZE_SPELL_BOOK.get(), RecolorSchool.FIRE);
        TravelopticsWeapons.register(ItemRegistry.NECRONOMICON.get(), RecolorSchool.BLOOD);
        TravelopticsWeapons.register(ItemRegistry.DRUIDIC_SPELL_BOOK.get(), RecolorSchool.NATURE);
        TravelopticsWeapons.register(ItemRegistry.NETHERITE_SPELL_BOOK.get(), RecolorSchool.ELDRITCH);
        TravelopticsWeapons.register(ItemRegistry.ICE_SPELL_BOOK.get(), RecolorSchool.ICE);
        TravelopticsWeapons.register(ItemRegistry.ICE_GREATSWORD.get(), RecolorSchool.ICE);
        TravelopticsWeapons.register(ItemRegistry.TWILIGHT_GALE.get(), RecolorSchool.LIGHTNING);
        TravelopticsWeapons.register(ItemRegistry.ICE_STAFF.get(), RecolorSchool.ICE);
        TravelopticsWeapons.register(ItemRegistry.BLOOD_STAFF.get(), RecolorSchool.BLOOD);

        addIrons("item/dragonskin_spell_book", RecolorSchool.ENDER, HueTextureMode.RAMP);
        addIrons("item/spell_book_models/dragonskin_spell_book", RecolorSchool.ENDER, HueTextureMode.RAMP);
        addIrons("item/cursed_doll_spell_book", RecolorSchool.BLOOD, HueTextureMode.RED_MASK);
        addIrons("item/spell_book_models/cursed_doll_spell_book", RecolorSchool.BLOOD, HueTextureMode.RED_MASK);
        addIrons("item/blaze_spell_book", RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        addIrons("item/spell_book_models/blaze_spell_book", RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        addIrons("item/necronomicon_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_NECRONOMICON);
        addIrons("item/spell_book_models/necronomicon_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_NECRONOMICON);
        addIrons("item/druidic_spell_book", RecolorSchool.NATURE, HueTextureMode.RAMP_DRUIDIC);
        addIrons("item/spell_book_models/druidic_spell_book", RecolorSchool.NATURE, HueTextureMode.RAMP_DRUIDIC);
        addIrons("item/netherite_spell_book", RecolorSchool.ELDRITCH, HueTextureMode.RAMP_INCLUDE_SCULK);
        addIrons("item/spell_book_models/netherite_spell_book", RecolorSchool.ELDRITCH, HueTextureMode.RAMP_INCLUDE_SCULK);
        addIrons("item/ice_spell_book", RecolorSchool.ICE, HueTextureMode.RAMP);
        addIrons("item/spell_book_models/ice_spell_book", RecolorSchool.ICE, HueTextureMode.RAMP);
        addIrons("item/ice_greatsword", RecolorSchool.ICE, HueTextureMode.RAMP_INCLUDE_ICE);
        addIrons("item/ice_greatsword_gui", RecolorSchool.ICE, HueTextureMode.RAMP_INCLUDE_ICE);
        addIrons("item/twilight_gale", RecolorSchool.LIGHTNING, HueTextureMode.RAMP);
        addIrons("item/twilight_gale_gui", RecolorSchool.LIGHTNING, HueTextureMode.RAMP);
        addIrons("item/ice_staff", RecolorSchool.ICE, HueTextureMode.RAMP);
        addIrons("item/blood_staff", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);
        addIrons("item/blood_staff_gui", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);

        registerHeldOverrides();
    }

    /**
     * Held-model recolor overrides for Iron's Spellbooks weapons and spell books.
     */
    private static void registerHeldOverrides() {
        // Weapons point the held override at their base item texture, and books point it at their
        // spell_book_models texture. In every case the mode is the same one used for that path's
        // atlas target, so held and atlas tints agree.
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.ICE_GREATSWORD.get(), "irons_spellbooks", "item/ice_greatsword",
                RecolorSchool.ICE, HueTextureMode.RAMP_INCLUDE_ICE);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.TWILIGHT_GALE.get(), "irons_spellbooks", "item/twilight_gale",
                RecolorSchool.LIGHTNING, HueTextureMode.RAMP);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.ICE_STAFF.get(), "irons_spellbooks", "item/ice_staff",
                RecolorSchool.ICE, HueTextureMode.RAMP);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.BLOOD_STAFF.get(), "irons_spellbooks", "item/blood_staff",
                RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);

        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.DRAGONSKIN_SPELL_BOOK.get(), "irons_spellbooks",
                "item/spell_book_models/dragonskin_spell_book", RecolorSchool.ENDER, HueTextureMode.RAMP);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.CURSED_DOLL_SPELLBOOK.get(), "irons_spellbooks",
                "item/spell_book_models/cursed_doll_spell_book", RecolorSchool.BLOOD, HueTextureMode.RED_MASK);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.BLAZE_SPELL_BOOK.get(), "irons_spellbooks",
                "item/spell_book_models/blaze_spell_book", RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.NECRONOMICON.get(), "irons_spellbooks",
                "item/spell_book_models/necronomicon_spell_book", RecolorSchool.BLOOD,
                HueTextureMode.RAMP_NECRONOMICON);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.DRUIDIC_SPELL_BOOK.get(), "irons_spellbooks",
                "item/spell_book_models/druidic_spell_book", RecolorSchool.NATURE, HueTextureMode.RAMP_DRUIDIC);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.NETHERITE_SPELL_BOOK.get(), "irons_spellbooks",
                "item/spell_book_models/netherite_spell_book", RecolorSchool.ELDRITCH,
                HueTextureMode.RAMP_INCLUDE_SCULK);
        com.torvotor.client.HeldRecolorOverride.register(
                ItemRegistry.ICE_SPELL_BOOK.get(), "irons_spellbooks",
                "item/spell_book_models/ice_spell_book", RecolorSchool.ICE, HueTextureMode.RAMP);
    }

    /**
     * Package-private, and covers only traveloptics sprites. The three titanlord scepter variants
     * each use a different school and a mode that leaves a different shaft out of the tint.
     */
    static void registerTargets() {
        add("block/harbingers_wrath", RecolorSchool.LIGHTNING, HueTextureMode.RED_MASK);
        add("item/harbingers_wrath_icon", RecolorSchool.LIGHTNING, HueTextureMode.RED_MASK);
        add("item/spellbooks/guide_to_watery_whispers",
                RecolorSchool.AQUA, HueTextureMode.RAMP_EXCLUDE_GOLD_AND_PAPER);
        add("item/guide_to_watery_whispers",
                RecolorSchool.AQUA, HueTextureMode.RAMP_EXCLUDE_GOLD_AND_PAPER);
        add("item/spellbooks/codex_of_the_crushing_depths",
                RecolorSchool.AQUA, HueTextureMode.RAMP);
        add("item/codex_of_the_crushing_depths",
                RecolorSchool.AQUA, HueTextureMode.RAMP);
        add("item/spellbooks/archive_of_abyssal_secrets",
                RecolorSchool.ENDER, HueTextureMode.RAMP_EXCLUDE_PAPER);
        add("item/archive_of_abyssal_secrets",
                RecolorSchool.ENDER, HueTextureMode.RAMP_EXCLUDE_PAPER);
        add("item/spellbooks/the_accused_codex",
                RecolorSchool.ICE, HueTextureMode.RAMP_EXCLUDE_GOLD);
        add("item/the_accused_codex",
                RecolorSchool.ICE, HueTextureMode.RAMP_EXCLUDE_GOLD);
        add("item/spellbooks/tome_of_abyssal_flora",
                RecolorSchool.NATURE, HueTextureMode.RAMP_SHELLBOUND);
        add("item/tome_of_abyssal_flora",
                RecolorSchool.NATURE, HueTextureMode.RAMP_SHELLBOUND);
        add("item/spellbooks/the_diamantic_archive",
                RecolorSchool.LIGHTNING, HueTextureMode.RAMP_DUAL_WINDOWED_RED_BLUE);
        add("item/the_diamantic_archive",
                RecolorSchool.LIGHTNING, HueTextureMode.RAMP_DUAL_WINDOWED_RED_BLUE);
        add("item/spellbooks/chronicles_of_the_firelord",
                RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        add("item/chronicles_of_the_firelord",
                RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        add("item/abyssal_tidecaller_icon",
                RecolorSchool.ENDER, HueTextureMode.RAMP);
        add("item/cursed_wraithblade_icon",
                RecolorSchool.ICE, HueTextureMode.RAMP);
        add("item/flames_of_eldritch_icon",
                RecolorSchool.FIRE, HueTextureMode.RAMP);
        add("item/scourge_of_the_sands_icon",
                RecolorSchool.HOLY, HueTextureMode.RAMP_INCLUDE_SCOURGE_ACCENT);
        add("item/thorns_of_oblivion_icon",
                RecolorSchool.NATURE, HueTextureMode.RAMP);
        add("item/titanlord_scepter_icon",
                RecolorSchool.NATURE, HueTextureMode.RAMP_EXCLUDE_SCEPTER_WOOD_SHAFT);
        add("item/titanlord_scepter_retro_icon",
                RecolorSchool.LIGHTNING, HueTextureMode.RAMP_EXCLUDE_SCEPTER_NAVY_SHAFT);
        add("item/titanlord_scepter_tectonic_icon",
                RecolorSchool.FIRE, HueTextureMode.RAMP_EXCLUDE_SCEPTER_DARK_SHAFT);
        add("item/voidstrike_reaper_icon",
                RecolorSchool.ENDER, HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // Nothing is patched outside a world, so tint work stops whenever no player exists.
        if (mc.player == null || TARGETS.isEmpty()) {
            return;
        }

        // Only the block atlas is searched, so a target whose texture is stitched into another
        // atlas will only ever find the placeholder and be skipped.
        net.minecraft.client.renderer.texture.AbstractTexture texture =
                mc.getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS);
        // Covers the case where the manager returns something other than a TextureAtlas for this
        // location, so the loop below never runs against the wrong texture type.
        if (!(texture instanceof TextureAtlas atlas)) {
            return;
        }

        for (Target target : TARGETS) {
            TextureAtlasSprite sprite = atlas.getSprite(target.sprite);
            if (sprite == null) {
                continue;
            }
            SpriteContents contents = sprite.contents();
            if (!contents.name().equals(target.sprite)) {
                // Sprite is the missing-texture placeholder, not this target's
                // texture. Leave it be.
                continue;
            }
            // Example: the first patch at hue 0.5 stores the bits of 0.5 and this contents object.
            // Later ticks at 0.5 with the same contents are skipped. If the school's hue moves to
            // 0.6, the bits differ and the sprite is repainted.
            float hue = TravelopticsWeapons.hueFor(target.school);
            int hueBits = Float.floatToIntBits(hue);
            if (hueBits == target.appliedHueBits && contents == target.patchedContents) {
                continue;
            }
            // Bind the atlas so the sprite upload in patch() writes into it.
            atlas.bind();
            // State is recorded only on success, so a target whose resource is missing, unreadable
            // or the wrong size is retried on every tick.
            if (patch(sprite, contents, target.sprite, hue, target.mode)) {
                target.appliedHueBits = hueBits;
                target.patchedContents = contents;
            }
        }
    }

    /**
     * Re-reads the source texture, tints it to the given hue, regenerates the
     * mips, overwrites the sprite frames in place, then uploads the first frame.
     */
    private static boolean patch(TextureAtlasSprite sprite, SpriteContents contents,
                                 ResourceLocation spriteId, float hue, HueTextureMode mode) {
        // The sprite id maps to its PNG, for example traveloptics:item/x becomes
        // traveloptics:textures/item/x.png. The untinted source is always read, so repeated tints
        // never build on top of each other.
        ResourceLocation file = ResourceLocation.fromNamespaceAndPath(
                spriteId.getNamespace(), "textures/" + spriteId.getPath() + ".png");
        Optional<Resource> resource = Minecraft.getInstance().getResourceManager().getResource(file);
        if (resource.isEmpty()) {
            return false;
        }

        NativeImage img;
        // The stream is closed by try-with-resources, and any read failure leaves the sprite
        // exactly as it was.
        try (InputStream stream = resource.get().open()) {
            img = NativeImage.read(stream);
        } catch (Exception e) {
            return false;
        }

        // Level 0 must match the source size exactly, because copyFrom writes into the sprite's
        // existing images instead of replacing them. On any mismatch, the freshly read image is
        // freed and nothing changes.
        NativeImage[] existing = contents.byMipLevel;
        if (existing.length == 0
                || img.getWidth() != existing[0].getWidth()
                || img.getHeight() != existing[0].getHeight()) {
            img.close();
            return false;
        }

        // A NaN hue skips the recolor, but the untouched source is still copied in below. This
        // puts the original colors back into the sprite.
        if (!Float.isNaN(hue)) {
            HueRamp.recolor(img, hue, mode);
        }
        // Asks for as many extra levels as the sprite already holds, so the generated chain lines
        // up with existing one for one.
        NativeImage[] mips = MipmapGenerator.generateMipLevels(new NativeImage[]{img}, existing.length - 1);
        // Bounded by both arrays so a shorter generated chain can never index past its end.
        for (int i = 0; i < existing.length && i < mips.length; i++) {
            existing[i].copyFrom(mips[i]);
        }
        // Every returned level is closed once its pixels have been copied, because the data now
        // lives in the sprite's own images.
        for (NativeImage mip : mips) {
            mip.close();
        }

        // Writes the patched pixels into whichever texture is bound, which is why the tick binds
        // the atlas before calling patch.
        sprite.uploadFirstFrame();
        return true;
    }
}
