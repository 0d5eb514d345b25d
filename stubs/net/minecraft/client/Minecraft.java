// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Minecraft, the client (no window, no renderer).
package net.minecraft.client;

import java.io.File;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ReloadableResourceManager;

/**
 * The one client. The host constructs it (which makes it the instance) and sets {@link #player}
 * and {@link #level}; {@link #getInstance()} makes a default one, game directory {@code run}, if
 * none was constructed. The GUI has a fixed scaled size of {@value #GUI_WIDTH}x{@value #GUI_HEIGHT}.
 * The block and particle atlases are registered in the texture manager from the start.
 */
public class Minecraft {
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static Minecraft instance;

    public final File gameDirectory;
    public final Font font;
    @Nullable
    public LocalPlayer player;
    @Nullable
    public ClientLevel level;
    @Nullable
    public Screen screen;
    /** The host links it to the client level with {@code setLevel}. */
    public final ParticleEngine particleEngine = new ParticleEngine();

    private final ReloadableResourceManager resourceManager;
    private final TextureManager textureManager;
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        this.font = new Font();
        this.resourceManager = new ReloadableResourceManager(PackType.CLIENT_RESOURCES);
        this.textureManager = new TextureManager(resourceManager);
        textureManager.register(TextureAtlas.LOCATION_BLOCKS, new TextureAtlas(TextureAtlas.LOCATION_BLOCKS));
        textureManager.register(TextureAtlas.LOCATION_PARTICLES, new TextureAtlas(TextureAtlas.LOCATION_PARTICLES));
        resourceManager.registerReloadListener(particleEngine);
        instance = this;
    }

    public static synchronized Minecraft getInstance() {
        if (instance == null) {
            new Minecraft(new File("run"));
        }
        return instance;
    }

    /**
     * Shows {@code screen} (null closes the current one), sized to the fixed GUI size; its widgets
     * are built now.
     */
    public void setScreen(@Nullable Screen screen) {
        // Unlike Minecraft, the old screen's removed() is not called and null never becomes the
        // title screen.
        this.screen = screen;
        if (screen != null) {
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    public ReloadableResourceManager getResourceManager() {
        return resourceManager;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /** Tells every registered reload listener that resources were reloaded. */
    public void reloadResourcePacks() {
        // Minecraft's version reloads asynchronously and returns a future; this one returns
        // nothing.
        resourceManager.reload();
    }
}
