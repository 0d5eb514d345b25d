/*
 * Follows the mod's resources along the chain of JSON references they contain. Each of the mod's
 * block ids leads to its blockstate JSON, each variant to its model JSON and each model texture to
 * a PNG. It then checks the still and flowing textures of the palette lavas through the client
 * fluid extensions, and the sprites listed in each of the mod's particle definitions. Only sprites
 * in the mod's own namespace have to be present.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvotor.fluid.TorvoTorFluids;

import host.Host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.junit.jupiter.api.Test;

/**
 * J11, J13, J19: every block the mod registers, every palette lava and every particle definition
 * has the files the game loads to draw it (shipped, or served by the dynamic pack).
 */
class ResourceFilesTest {
    private final Host host = TestHost.get();

    @Test
    void everyRegisteredBlockLavaAndParticleHasTheFilesTheGameLoads() throws IOException {
        ResourceManager resources = host.client.getResourceManager();
        List<ResourceLocation> blocks = BuiltInRegistries.BLOCK.keySet().stream()
                .filter(id -> id.getNamespace().equals(TorvoTorMod.MOD_ID)).toList();
        // 37 fire blocks, 37 soul fire blocks, 36 lavas and one magma block give 111; adding a
        // block means changing this count.
        assertEquals(2 * 37 + 36 + 1, blocks.size(), "fire and soul fire buckets, palette lavas, primal magma");
        for (ResourceLocation block : blocks) {
            // Every blockstate of the mod must use "variants"; one without that object would make
            // the loop throw on null.
            for (var variant : read(resources, block, "blockstates/").getAsJsonObject("variants").entrySet()) {
                JsonElement models = variant.getValue();
                // A variant is either one model object or an array of them, so a single object is
                // wrapped in a list and both go through the same loop.
                for (JsonElement model : models.isJsonArray() ? models.getAsJsonArray() : List.of(models)) {
                    ResourceLocation modelId = ResourceLocation.parse(model.getAsJsonObject().get("model").getAsString());
                    for (var texture : read(resources, modelId, "models/").getAsJsonObject("textures").entrySet()) {
                        assertTexture(resources, ResourceLocation.parse(texture.getValue().getAsString()));
                    }
                }
            }
        }

        // Posting the event on the mod bus collects the client extension registered for each fluid
        // type, and the lava textures come from those extensions.
        RegisterClientExtensionsEvent extensions = host.modBus.post(new RegisterClientExtensionsEvent());
        // The palette lava fluid types are looked up by bucket numbers 1 to 36.
        for (int bucket = 1; bucket <= 36; bucket++) {
            IClientFluidTypeExtensions lava = extensions.getFluidTypeExtensions(TorvoTorFluids.fluidType(bucket));
            assertTexture(resources, lava.getStillTexture());
            assertTexture(resources, lava.getFlowingTexture());
        }

        for (ResourceLocation particle : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            if (!particle.getNamespace().equals(TorvoTorMod.MOD_ID)) continue;
            // A particle type need not have a definition file, and those without one are skipped.
            Optional<Resource> definition = resources.getResource(ResourceLocation.fromNamespaceAndPath(particle.getNamespace(), "particles/" + particle.getPath() + ".json"));
            if (definition.isPresent()) {
                for (JsonElement texture : parse(definition.get()).getAsJsonArray("textures")) {
                    ResourceLocation sprite = ResourceLocation.parse(texture.getAsString());
                    // Particle definitions name sprites without their folder, so "particle/" is
                    // put in front of the path before the texture lookup.
                    assertTexture(resources, ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), "particle/" + sprite.getPath()));
                }
            }
        }
    }

    /** A sprite of this mod must be there; the game and the other mods ship their own. */
    private static void assertTexture(ResourceManager resources, ResourceLocation sprite) {
        if (sprite.getNamespace().equals(TorvoTorMod.MOD_ID)) {
            assertTrue(resources.getResource(ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), "textures/" + sprite.getPath() + ".png")).isPresent(), "no texture " + sprite);
        }
    }

    private static JsonObject read(ResourceManager resources, ResourceLocation id, String folder) throws IOException {
        // Builds folder + path + ".json" in the id's own namespace; for example, a model id with
        // path block/x and folder models/ gives models/block/x.json.
        ResourceLocation file = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), folder + id.getPath() + ".json");
        return parse(resources.getResource(file).orElseThrow(() -> new AssertionError("no " + file)));
    }

    private static JsonObject parse(Resource resource) throws IOException {
        try (Reader reader = new InputStreamReader(resource.open(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
