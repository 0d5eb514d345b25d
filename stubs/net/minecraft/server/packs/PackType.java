// Stand-in for Minecraft 1.21.1 (not shipped with the mod): PackType, client assets or server data.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data");

    private final String directory;

    PackType(String directory) {
        this.directory = directory;
    }

    /** Top folder of this pack type inside a pack or jar: "assets" or "data". */
    public String getDirectory() {
        return directory;
    }
}
