/*
 * Builds a Minecraft server, its client and one logged-in player in a single process, after
 * running the mod-loading steps NeoForge would run. The constructor's order matters: the
 * loaded-mod set is published first. Then every deferred register and subscriber is attached to
 * the mod bus. Only then are the registration events posted, followed by the client setup events
 * and resource reload. Last come the level, player and login. Tests then act through
 * `giveToBothSides` and `useHeldItem`, which touch the same player on both sides.
 */
package host;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import com.bobmowzie.mowziesmobs.server.item.ItemHandler;
import com.gametechbc.gtbcs_geomancy_plus.init.GGItems;
import com.gametechbc.traveloptics.init.TravelopticsEffects;
import com.gametechbc.traveloptics.init.TravelopticsItems;
import com.torvotor.TorvoTorMod;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import net.hazen.hazennstuff.Registries.HnSItemRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's part, and no more: names the loaded mods, constructs the mod on a real bus, registers
 * the {@code @EventBusSubscriber} classes as FML would, posts the registration and setup events,
 * then starts a server with one player and the client of that player, in this one process.
 */
public final class Host {
    /**
     * A fresh bus for mod-bus events; game-bus events go to `NeoForge.EVENT_BUS` instead (see
     * `addListener`).
     */
    public final IEventBus modBus = BusBuilder.builder().build();
    public final Minecraft client;
    public final MinecraftServer server;
    public final ServerPlayer serverPlayer;

    private Host(Set<String> loadedMods, UUID playerId, String playerName, File gameDirectory) {
        // The caller's set may be immutable (`StartHost` passes `Set.of`), so it is copied before
        // the base ids are added.
        Set<String> mods = new HashSet<>(loadedMods);
        mods.addAll(List.of("minecraft", "neoforge", TorvoTorMod.MOD_ID));
        ModList.setLoaded(mods);
        // Integrated mods' deferred registers and the mod's own listeners must all be on the bus
        // before the `RegisterEvent` posts below, or their entries are never registered.
        loadOtherMods(mods);
        new TorvoTorMod(modBus, new ModContainer(TorvoTorMod.MOD_ID));
        registerSubscribers();
        // Posted one registry at a time in this order, blocks before items, so entries of an
        // earlier registry exist when a later one's suppliers run.
        for (var key : List.of(NeoForgeRegistries.Keys.FLUID_TYPES, Registries.FLUID, Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT, Registries.PARTICLE_TYPE,
                Registries.RECIPE_SERIALIZER, Registries.DATA_COMPONENT_TYPE, Registries.BLOCK_ENTITY_TYPE)) {
            modBus.post(new RegisterEvent(key));
        }
        modBus.post(new RegisterPayloadHandlersEvent());

        client = new Minecraft(gameDirectory);
        modBus.post(new RegisterParticleProvidersEvent(client.particleEngine));
        // `post` hands the event back, so the sources the mod added can be read and their client
        // packs added before any reload listener or shader is registered.
        AddPackFindersEvent packFinders = modBus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES));
        packFinders.sources().forEach(source -> source.loadPacks(pack -> client.getResourceManager().addPack(pack.open())));
        modBus.post(new RegisterClientReloadListenersEvent(client.getResourceManager()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new RegisterShadersEvent(client.getResourceManager()));
        modBus.post(new FMLClientSetupEvent());
        // Reloaded only after every reload listener, renderer, extension and shader has been
        // registered, so all of them take part in this first load.
        client.reloadResourcePacks();

        server = new MinecraftServer();
        client.level = new ClientLevel();
        // Without the level, particles spawned by client effects would have nowhere to go.
        client.particleEngine.setLevel(client.level);
        client.player = new LocalPlayer(client.level, playerId, playerName);
        // The server player logs in with the same id and name as the local player, so both sides
        // describe one player.
        serverPlayer = server.login(playerId, playerName);
        // Posted on the game bus last, once `client.player` exists for listeners to read.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(client.player));
    }

    public static Host start(Set<String> loadedMods, UUID playerId, String playerName, File gameDirectory) {
        return new Host(loadedMods, playerId, playerName, gameDirectory);
    }

    /** Each loaded integrated mod registers its items, as that mod's own constructor would. */
    private void loadOtherMods(Set<String> mods) {
        // Only ids present in the set register anything; `traveloptics` registers both its items
        // and its effects.
        if (mods.contains("irons_spellbooks")) {
            ItemRegistry.register(modBus);
        }
        if (mods.contains("hazennstuff")) {
            HnSItemRegistry.register(modBus);
        }
        if (mods.contains("gtbcs_geomancy_plus")) {
            GGItems.register(modBus);
        }
        if (mods.contains("mowziesmobs")) {
            ItemHandler.register(modBus);
        }
        if (mods.contains("traveloptics")) {
            TravelopticsItems.register(modBus);
            TravelopticsEffects.register(modBus);
        }
    }

    /** Puts the item in the main hand of the player on both sides, as the server syncs an inventory. */
    public void giveToBothSides(ItemStack stack) {
        serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The client gets a copy, so changes to one side's stack do not show on the other.
        client.player.setItemInHand(InteractionHand.MAIN_HAND, stack.copy());
    }

    /** A right click with the held item: the client runs the use, then the server does. */
    public InteractionResultHolder<ItemStack> useHeldItem() {
        ItemStack clientStack = client.player.getMainHandItem();
        // The client's result is dropped; only the server's outcome is returned.
        clientStack.getItem().use(client.level, client.player, InteractionHand.MAIN_HAND);
        ItemStack serverStack = serverPlayer.getMainHandItem();
        return serverStack.getItem().use(server.overworld(), serverPlayer, InteractionHand.MAIN_HAND);
    }

    /** Registers every static {@code @SubscribeEvent} method of the mod's subscriber classes on its bus. */
    private void registerSubscribers() {
        // Every class under `com/torvotor` is loaded, but only those marked `@EventBusSubscriber`
        // are searched.
        for (Class<?> type : modClasses()) {
            if (!type.isAnnotationPresent(EventBusSubscriber.class)) {
                continue;
            }
            // `getDeclaredMethods` sees private methods but not inherited ones; instance methods
            // are skipped, since they are invoked with no receiver.
            for (Method method : type.getDeclaredMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe != null && Modifier.isStatic(method.getModifiers())) {
                    addListener(method, subscribe);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void addListener(Method method, SubscribeEvent subscribe) {
        // The listener's first parameter is taken as its event type.
        Class<T> eventType = (Class<T>) method.getParameterTypes()[0];
        // Events implementing `IModBusEvent` go to the mod bus and all others to the game bus, as
        // FML routes them.
        IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
        // Lets private listener methods be invoked.
        method.setAccessible(true);
        bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, event -> {
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the listener's own exception is the cause.
                throw new IllegalStateException("Listener " + method + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The classes of the mod's jar (or class folder), as FML scans it. */
    private static List<Class<?>> modClasses() {
        try {
            // The location of the mod's code: a class folder during development or a jar.
            Path location = Path.of(TorvoTorMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // A folder needs no file system, and a null resource in try-with-resources is simply
            // not closed; a jar is opened as a zip file system.
            try (FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location)) {
                Path root = jar == null ? location : jar.getPath("/");
                try (Stream<Path> files = Files.walk(root.resolve("com/torvotor"))) {
                    // A relative path becomes a binary name, e.g. `com/torvotor/HueColor.class`
                    // gives `com.torvotor.HueColor`; nested classes keep their `$`.
                    return files.filter(p -> p.toString().endsWith(".class"))
                            .map(p -> root.relativize(p).toString().replace(root.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""))
                            .map(Host::load)
                            .toList();
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
    }

    private static Class<?> load(String name) {
        try {
            // Loaded without initialising, so scanning runs no static initialisers.
            return Class.forName(name, false, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
