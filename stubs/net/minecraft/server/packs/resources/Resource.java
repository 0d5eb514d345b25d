// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Resource, one file found in a pack.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.server.packs.PackResources;

public class Resource {
    private final PackResources source;
    private final IoSupplier<InputStream> streamSupplier;

    public Resource(PackResources source, IoSupplier<InputStream> streamSupplier) {
        this.source = source;
        this.streamSupplier = streamSupplier;
    }

    public PackResources source() {
        return source;
    }

    /** A fresh stream over the file; the caller closes it. */
    public InputStream open() throws IOException {
        return streamSupplier.get();
    }
}
