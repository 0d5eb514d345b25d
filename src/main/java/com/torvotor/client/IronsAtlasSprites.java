package com.torvotor.client;

import com.bobmowzie.mowziesmobs.server.item.ItemHandler;
import com.gametechbc.gtbcs_geomancy_plus.init.GGItems;
import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.MipmapGenerator;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Recolors Iron's Spellbooks (and sibling mods') sprites in the block atlas, writing
 * the colour straight into the live atlas pixels.
 *
 * Each patch re-reads the ORIGINAL resource PNG (so a change of hue never
 * compounds on the previous recolour), recolours it with {@link HueRamp},
 * regenerates its mips and re-uploads it.
 *
 * A sprite is re-patched only when its resolved {@link SpriteContents} instance
 * changes or the chosen hue changes. The instance test catches a resource reload,
 * which rebuilds the atlas with fresh SpriteContents and drops an earlier recolour.
 */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class IronsAtlasSprites {

    private static final class Target {
        final ResourceLocation sprite;
        final RecolorSchool school;
        final HueTextureMode mode;
        /**
         * Identity of the contents the last successful patch wrote into. It stays null until then,
         * so the first tick always patches, even for a NaN hue.
         */
        SpriteContents patchedContents;
        /**
         * Hues are compared as int bits because NaN never equals NaN as a float, while
         * floatToIntBits maps every NaN to one value. A NaN hue therefore counts as already
         * applied.
         */
        int appliedHueBits = Float.floatToIntBits(Float.NaN);

        Target(ResourceLocation sprite, RecolorSchool school, HueTextureMode mode) {
            this.sprite = sprite;
            this.school = school;
            this.mode = mode;
        }
    }

    /**
     * Filled by the register methods and walked on every client tick. It is a list, so a path
     * added twice is patched twice.
     */
    private static final List<Target> TARGETS = new ArrayList<>();

    private IronsAtlasSprites() {
    }

    private static void add(String path, RecolorSchool school, HueTextureMode mode) {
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

    /**
     * Registers Mowzie's Mobs. The Earthrend Gauntlet and Sculptor's Staff icon
     * sprites are recoloured through the {@link #addMowzie atlas path}, and their
     * names follow the {@link RecolorSchool#GEOMANCY} hue.
     */
    public static void registerMowzieTargets() {
        // Icon sprites in the block atlas, recoloured with the geomancy gem ramp included.
        addMowzie("item/earthrend_gauntlet_icon", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        addMowzie("item/sculptor_staff_icon", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        IronsNameColors.register(ItemHandler.EARTHREND_GAUNTLET.get(), RecolorSchool.GEOMANCY);
        IronsNameColors.register(ItemHandler.SCULPTOR_STAFF.get(), RecolorSchool.GEOMANCY);
    }

    /**
     * Registers Geomancy Plus. Its Codex of Shattered Horizons is a Geomancy
     * catalyst, recoloured with the geomancy gem ramp included.
     */
    public static void registerGeomancyPlusTargets() {
        // Both sprite locations the codex may use; whichever resolves is patched.
        addGeomancyPlus("item/codex_of_shattered_horizons", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        addGeomancyPlus("item/spellbooks/codex_of_shattered_horizons", RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        // Held item override using the nested spellbook texture.
        Item codex = GGItems.CODEX_OF_SHATTERED_HORIZONS.get();
        HeldRecolorOverride.register(codex,
                "gtbcs_geomancy_plus", "item/spellbooks/codex_of_shattered_horizons",
                RecolorSchool.GEOMANCY, HueTextureMode.RAMP_INCLUDE_GEO_GEM);
        // Colour its name like a Geomancy item.
        IronsNameColors.register(codex, RecolorSchool.GEOMANCY);
    }

    /**
     * Adds Hazennstuff: the Fireblossom Rapier GUI sprite (Fire) and the Golden
     * Shower spellbook's GUI and curio model sprites (Holy).
     */
    public static void registerHazenTargets() {
        addHazen("item/gui/fireblossom_rapier_gui", RecolorSchool.FIRE, HueTextureMode.RAMP);
        addHazen("item/gui/spellbooks/golden_shower_gui", RecolorSchool.HOLY, HueTextureMode.RAMP);
        addHazen("item/curios/spellbooks/golden_shower_model", RecolorSchool.HOLY, HueTextureMode.RAMP);
        // The held override and name colour apply only if the item is registered.
        Item goldenShower = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("hazennstuff", "golden_shower_spellbook"));
        // The item registry returns air, not null, for an unknown id, so the mod's absence shows
        // up here.
        if (goldenShower != Items.AIR) {
            HeldRecolorOverride.register(goldenShower, "hazennstuff", "item/curios/spellbooks/golden_shower_model", RecolorSchool.HOLY, HueTextureMode.RAMP);
            IronsNameColors.register(goldenShower, RecolorSchool.HOLY);
        }
    }

    /** Registers the Iron's Spellbooks sprite targets and held-item overrides. */
    public static void registerTargets() {
        // Each book has two separate sprites, the item icon and the spell_book_models texture, and
        // each is listed so both get recoloured.
        add("item/dragonskin_spell_book", RecolorSchool.ENDER, HueTextureMode.RAMP);
        add("item/spell_book_models/dragonskin_spell_book", RecolorSchool.ENDER, HueTextureMode.RAMP);
        add("item/cursed_doll_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);
        add("item/spell_book_models/cursed_doll_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);
        add("item/blaze_spell_book", RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        add("item/spell_book_models/blaze_spell_book", RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        add("item/necronomicon_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_NECRONOMICON);
        add("item/spell_book_models/necronomicon_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_NECRONOMICON);
        add("item/druidic_spell_book", RecolorSchool.NATURE, HueTextureMode.RAMP_DRUIDIC);
        add("item/spell_book_models/druidic_spell_book", RecolorSchool.NATURE, HueTextureMode.RAMP_DRUIDIC);
        add("item/netherite_spell_book", RecolorSchool.ELDRITCH, HueTextureMode.RAMP_INCLUDE_SCULK);
        add("item/spell_book_models/netherite_spell_book", RecolorSchool.ELDRITCH, HueTextureMode.RAMP_INCLUDE_SCULK);
        add("item/ice_spell_book", RecolorSchool.ICE, HueTextureMode.RAMP);
        add("item/spell_book_models/ice_spell_book", RecolorSchool.ICE, HueTextureMode.RAMP);
        add("item/ice_greatsword", RecolorSchool.ICE, HueTextureMode.RAMP_INCLUDE_ICE);
        add("item/ice_greatsword_gui", RecolorSchool.ICE, HueTextureMode.RAMP_INCLUDE_ICE);
        add("item/twilight_gale", RecolorSchool.LIGHTNING, HueTextureMode.RAMP);
        add("item/twilight_gale_gui", RecolorSchool.LIGHTNING, HueTextureMode.RAMP);
        add("item/ice_staff", RecolorSchool.ICE, HueTextureMode.RAMP);
        add("item/blood_staff", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);
        add("item/blood_staff_gui", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);

        // Held-item overrides.
        registerHeldOverrides();
    }

    /**
     * Held-item recolour overrides for the Iron's Spellbooks weapons and books.
     * Geomancy Plus's Codex registers from its own entrypoint.
     */
    private static void registerHeldOverrides() {
        HeldRecolorOverride.register(ItemRegistry.ICE_GREATSWORD.get(),
                "irons_spellbooks", "item/ice_greatsword", RecolorSchool.ICE, HueTextureMode.RAMP_INCLUDE_ICE);
        HeldRecolorOverride.register(ItemRegistry.TWILIGHT_GALE.get(),
                "irons_spellbooks", "item/twilight_gale", RecolorSchool.LIGHTNING, HueTextureMode.RAMP);
        HeldRecolorOverride.register(ItemRegistry.ICE_STAFF.get(),
                "irons_spellbooks", "item/ice_staff", RecolorSchool.ICE, HueTextureMode.RAMP);
        HeldRecolorOverride.register(ItemRegistry.BLOOD_STAFF.get(),
                "irons_spellbooks", "item/blood_staff", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);

        // Book models.
        HeldRecolorOverride.register(ItemRegistry.DRAGONSKIN_SPELL_BOOK.get(),
                "irons_spellbooks", "item/spell_book_models/dragonskin_spell_book", RecolorSchool.ENDER, HueTextureMode.RAMP);
        HeldRecolorOverride.register(ItemRegistry.CURSED_DOLL_SPELLBOOK.get(),
                "irons_spellbooks", "item/spell_book_models/cursed_doll_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_INCLUDE_BLOOD_RED);
        HeldRecolorOverride.register(ItemRegistry.BLAZE_SPELL_BOOK.get(),
                "irons_spellbooks", "item/spell_book_models/blaze_spell_book", RecolorSchool.FIRE, HueTextureMode.RAMP_INCLUDE_FIRE);
        HeldRecolorOverride.register(ItemRegistry.NECRONOMICON.get(),
                "irons_spellbooks", "item/spell_book_models/necronomicon_spell_book", RecolorSchool.BLOOD, HueTextureMode.RAMP_NECRONOMICON);
        HeldRecolorOverride.register(ItemRegistry.DRUIDIC_SPELL_BOOK.get(),
                "irons_spellbooks", "item/spell_book_models/druidic_spell_book", RecolorSchool.NATURE, HueTextureMode.RAMP_DRUIDIC);
        HeldRecolorOverride.register(ItemRegistry.NETHERITE_SPELL_BOOK.get(),
                "irons_spellbooks", "item/spell_book_models/netherite_spell_book", RecolorSchool.ELDRITCH, HueTextureMode.RAMP_INCLUDE_SCULK);
        HeldRecolorOverride.register(ItemRegistry.ICE_SPELL_BOOK.get(),
                "irons_spellbooks", "item/spell_book_models/ice_spell_book", RecolorSchool.ICE, HueTextureMode.RAMP);
    }

    /**
     * The local player's chosen hue for a school from {@link RecolorClientState},
     * or NaN when there is no local player. NaN keeps the original colours.
     */
    public static float hueFor(RecolorSchool school) {
        LocalPlayer player = Minecraft.getInstance().player;
        // A NaN hue means the original pixels are kept.
        if (player == null) return Float.NaN;
        return RecolorClientState.chosenHue(player.getUUID(), school);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || TARGETS.isEmpty()) return;

        AbstractTexture tex = mc.getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS);
        if (!(tex instanceof TextureAtlas atlas)) return;

        for (Target t : TARGETS) {
            TextureAtlasSprite sprite = atlas.getSprite(t.sprite);
            if (sprite == null) continue;
            SpriteContents live = sprite.contents();
            // An unresolved id yields a sprite whose contents carry another name
            // (the missing texture); skip it.
            if (!live.name().equals(t.sprite)) continue;

            float hue = hueFor(t.school);
            int hueBits = Float.floatToIntBits(hue);
            // Skip only when both the hue and the contents instance are unchanged. A reload swaps
            // the instance, and a new hue changes the bits.
            if (hueBits == t.appliedHueBits && live == t.patchedContents) continue;

            // Bind the atlas so the patched frame uploads into it.
            atlas.bind();
            // A failed patch leaves the applied state untouched, so it is tried again on the next
            // tick.
            if (patch(sprite, live, t.sprite, hue, t.mode)) {
                t.appliedHueBits = hueBits;
                t.patchedContents = live;
            }
        }
    }

    /**
     * Recolours {@code sprite} to {@code hue} from its ORIGINAL resource PNG into the
     * mip images already present in {@code contents}' {@code byMipLevel} array
     * (copied in place), then re-uploads frame 0. A NaN hue restores the original
     * pixels. Returns false if the PNG is missing, unreadable or a different size.
     */
    private static boolean patch(TextureAtlasSprite sprite, SpriteContents contents,
                                 ResourceLocation spriteId, float hue, HueTextureMode mode) {
        ResourceLocation file = ResourceLocation.fromNamespaceAndPath(
                spriteId.getNamespace(), "textures/" + spriteId.getPath() + ".png");
        Optional<Resource> resource = Minecraft.getInstance().getResourceManager().getResource(file);
        if (resource.isEmpty()) return false;

        NativeImage img;
        // try-with-resources closes the stream. Any read failure makes the patch return false.
        try (InputStream stream = resource.get().open()) {
            img = NativeImage.read(stream);
        } catch (Exception e) {
            return false;
        }

        NativeImage[] existing = contents.byMipLevel;
        // copyFrom needs matching sizes, so only a PNG exactly the size of mip level 0 is
        // accepted.
        if (existing.length == 0
                || img.getWidth() != existing[0].getWidth()
                || img.getHeight() != existing[0].getHeight()) {
            // The image must be freed here because it never reaches the mip generator.
            img.close();
            return false;
        }

        // Skipping the recolour for NaN writes the untouched PNG back, which restores the original
        // colours.
        if (!Float.isNaN(hue)) HueRamp.recolor(img, hue, mode);

        // Asks for length - 1 extra levels so the result matches the existing array. For example,
        // 5 existing levels ask for 4, giving 5 images.
        NativeImage[] mips = MipmapGenerator.generateMipLevels(new NativeImage[]{img}, existing.length - 1);
        // Bounded by both arrays in case the generator returns a different count.
        for (int i = 0; i < existing.length && i < mips.length; i++) {
            existing[i].copyFrom(mips[i]);
        }
        // Every generated level, including the one built from img, is freed after copying.
        for (NativeImage mip : mips) {
            mip.close();
        }
        // Only frame 0 is uploaded, into whichever texture is bound; hence the bind before patch.
        sprite.uploadFirstFrame();
        return true;
    }
}
