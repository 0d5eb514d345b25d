// Stand-in for FML (NeoForge 21.1, not shipped with the mod): ModList, the ids of the mods the host loaded.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    private static ModList instance = new ModList(Set.of());

    private final Set<String> loaded;

    private ModList(Set<String> loaded) {
        this.loaded = Set.copyOf(loaded);
    }

    public static ModList get() {
        return instance;
    }

    /** Host side: the mods this run has loaded. */
    public static void setLoaded(Set<String> modIds) {
        instance = new ModList(modIds);
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
