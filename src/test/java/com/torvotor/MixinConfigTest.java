/*
 * Reads the mod's metadata to find the mixin config, and uses regular expressions to take the
 * package and the "mixins" and "client" lists out of its JSON. It compares those lists with the
 * top-level classes compiled under that package beside the config on the classpath. Each listed
 * class must then load without being initialised. Because plain regexes are used, only the first
 * config entry and the first array under each key are read.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** J16-J19: the mixin config named by the mod's metadata lists the mixin classes in the build, and each loads. */
class MixinConfigTest {

    @Test
    void mixinConfigListsExactlyTheBuiltMixins() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = MixinConfigTest.class.getClassLoader();
        // Takes the first config = "..." value in the TOML; any later one is not read.
        Matcher configName = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(read(loader, "META-INF/neoforge.mods.toml"));
        assertTrue(configName.find(), "neoforge.mods.toml names no mixin config");
        String config = read(loader, configName.group(1));

        Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(config);
        assertTrue(pkg.find());
        List<String> listed = new ArrayList<>();
        listed.addAll(entries(config, "mixins"));
        listed.addAll(entries(config, "client"));

        URL configUrl = loader.getResource(configName.group(1));
        // The config's URL must be a file URI, as from a classes directory, for Paths.get to
        // accept it. The mixin package is then resolved as a folder next to the config.
        Path mixinDir = Paths.get(configUrl.toURI()).getParent().resolve(pkg.group(1).replace('.', '/'));
        List<String> built;
        try (Stream<Path> files = Files.walk(mixinDir)) {
            // Backslashes become slashes so paths give the same names on every platform, and names
            // containing $ (nested or anonymous classes) are dropped. For example,
            // traveloptics/XMixin.class becomes traveloptics.XMixin.
            built = files.map(p -> mixinDir.relativize(p).toString().replace('\\', '/'))
                    .filter(name -> name.endsWith(".class") && !name.contains("$"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }

        // Built but not listed: it targets its own nested interface, which Mixin refuses as a target.
        built.remove("traveloptics.MaelstromTridentPhantomEntityMixin");
        // Both lists are sorted, so the order of the entries in the config does not matter, but
        // every name, including repeats, must match.
        assertEquals(built, listed.stream().sorted().collect(Collectors.toList()));
        for (String name : listed) {
            String className = pkg.group(1) + "." + name;
            // Passing false loads the class without running its static initialiser.
            assertDoesNotThrow(() -> Class.forName(className, false, loader), className);
        }
    }

    /** The quoted entries of the JSON array under this key. */
    private static List<String> entries(String json, String key) {
        // The lazy .*? stops at the first ], which is enough because the entries are plain quoted
        // names; DOTALL lets the array span several lines.
        Matcher array = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[(.*?)]", Pattern.DOTALL).matcher(json);
        assertTrue(array.find(), "no \"" + key + "\" list");
        List<String> names = new ArrayList<>();
        Matcher quoted = Pattern.compile("\"([^\"]+)\"").matcher(array.group(1));
        while (quoted.find()) {
            names.add(quoted.group(1));
        }
        return names;
    }

    private static String read(ClassLoader loader, String resource) throws IOException {
        try (InputStream in = loader.getResourceAsStream(resource)) {
            assertTrue(in != null, resource + " is missing");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
