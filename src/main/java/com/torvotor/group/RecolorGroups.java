/*
 * Keeps every recolor group in one SavedData instance attached to the overworld's data storage.
 * The groups sit in a map keyed by normalized name and kept in insertion order. Each method that
 * changes the map calls setDirty so the storage writes the groups again. load rebuilds the groups
 * from the saved list and keys them again by normalized name. Lookup, creation, deletion and
 * renaming all pass through normalize, so names that differ only in case or in non-letter
 * characters refer to one group.
 */
package com.torvotor.group;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persistent {@link SavedData} store of recolor groups, keyed by the
 * normalized name.
 */
public final class RecolorGroups extends SavedData {

    private static final String DATA_NAME = "recolor_tablet_groups";

    /**
     * Insertion order fixes the order of names, all, groupsFor and the saved list. A rename moves
     * a group to the end because it is removed and put back.
     */
    private final Map<String, RecolorGroup> groups = new LinkedHashMap<>();

    public static RecolorGroups get(MinecraftServer server) {
        // computeIfAbsent returns the instance already held if there is one. Otherwise it reads
        // saved data through load, or creates an empty instance with the no-arg constructor.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(RecolorGroups::new, RecolorGroups::load),
                DATA_NAME);
    }

    /**
     * Lookup key for a group name: letters only, lowercase, so
     * "ABC", "AbC", and "abc" all refer to the same group.
     */
    public static String normalize(String rawName) {
        // Example: "Fire Team 2!" becomes "fireteam".
        return rawName.replaceAll("[^a-zA-Z]", "").toLowerCase(Locale.ROOT);
    }

    /** Title-cases a user-entered name: first letter up, remainder down. */
    public static String displayName(String rawName) {
        if (rawName.isEmpty()) {
            return rawName;
        }
        // Example: "fIRE team" becomes "Fire team". Unlike normalize, this keeps spaces, digits
        // and symbols.
        return rawName.substring(0, 1).toUpperCase(Locale.ROOT)
                + rawName.substring(1).toLowerCase(Locale.ROOT);
    }

    public RecolorGroup create(String name) {
        RecolorGroup group = new RecolorGroup(displayName(name));
        // put replaces any group already stored under the same normalized key, and that group's
        // members and hues with it.
        groups.put(normalize(name), group);
        setDirty();
        return group;
    }

    public boolean exists(String name) {
        return groups.containsKey(normalize(name));
    }

    public boolean delete(String name) {
        boolean removed = groups.remove(normalize(name)) != null;
        if (removed) {
            setDirty();
        }
        return removed;
    }

    public void rename(String name, String newName) {
        // If no group matches name, remove returns null and the next line throws
        // NullPointerException. If newName's key is already in use, the group stored under it is
        // replaced.
        RecolorGroup group = groups.remove(normalize(name));
        group.setName(displayName(newName));
        groups.put(normalize(newName), group);
        setDirty();
    }

    public RecolorGroup get(String name) {
        return groups.get(normalize(name));
    }

    public Collection<String> names() {
        List<String> names = new ArrayList<>();
        for (RecolorGroup group : this.groups.values()) {
            names.add(group.name());
        }
        return names;
    }

    public Collection<RecolorGroup> all() {
        // Returns the map's live values view rather than a copy.
        return this.groups.values();
    }

    public List<RecolorGroup> groupsFor(UUID playerId) {
        List<RecolorGroup> result = new ArrayList<>();
        for (RecolorGroup group : this.groups.values()) {
            // A player can belong to several groups, and every matching group is returned in map
            // order.
            if (group.hasMember(playerId)) {
                result.add(group);
            }
        }
        return result;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (RecolorGroup group : this.groups.values()) {
            list.add(group.save());
        }
        tag.put("groups", list);
        return tag;
    }

    private static RecolorGroups load(CompoundTag tag, HolderLookup.Provider registries) {
        RecolorGroups instance = new RecolorGroups();
        ListTag list = tag.getList("groups", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            RecolorGroup group = RecolorGroup.load(list.getCompound(i));
            // Re-format stored names to the current display form and mark dirty if changed.
            String formatted = displayName(group.name());
            // Example: a stored name "FIRE" is rewritten to "Fire" and the data is marked dirty so
            // the new form gets saved.
            if (!formatted.equals(group.name())) {
                group.setName(formatted);
                instance.setDirty();
            }
            // Keys are recomputed from the name rather than read from the saved data, so if two
            // stored groups share a normalized name, only the later one is kept.
            instance.groups.put(normalize(group.name()), group);
        }
        return instance;
    }
}
