// Stand-in for FML (NeoForge 21.1, not shipped with the mod): ModContainer, the loaded mod as the host sees it.
package net.neoforged.fml;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
