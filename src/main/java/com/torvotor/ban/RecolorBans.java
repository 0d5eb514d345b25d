/*
 * Keeps a set of banned player UUIDs as saved data in the overworld, so one list covers every
 * dimension. get loads or creates the single instance through the data storage. ban and unban mark
 * the data dirty only when the set really changes, and that dirty flag is what gets it written
 * back. save and load turn the set into a list of UUID strings under the key "banned" and back
 * again.
 */
package com.torvotor.ban;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persistent, global ban list for the recolour tablet. Stored in the overworld's data
 * storage.
 */
public final class RecolorBans extends SavedData {
    private static final String DATA_NAME = "recolor_tablet_bans";
    private final Set<UUID> banned = new HashSet<>();

    public static RecolorBans get(MinecraftServer server) {
        // computeIfAbsent returns the instance already cached, or reads it from disk through load,
        // or builds an empty one through the constructor.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(RecolorBans::new, RecolorBans::load), DATA_NAME);
    }

    /** true if the set changed. */
    public boolean ban(UUID playerId) {
        boolean added = this.banned.add(playerId);
        if (added) this.setDirty();
        return added;
    }

    /** true if the set changed. */
    public boolean unban(UUID playerId) {
        boolean removed = this.banned.remove(playerId);
        if (removed) this.setDirty();
        return removed;
    }

    public boolean isBanned(UUID playerId) {
        return this.banned.contains(playerId);
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (UUID id : this.banned) list.add(StringTag.valueOf(id.toString()));
        tag.put("banned", list);
        return tag;
    }

    private static RecolorBans load(CompoundTag tag, HolderLookup.Provider registries) {
        RecolorBans data = new RecolorBans();
        // getList with TAG_STRING gives an empty list when the key is absent or holds another
        // element type, so a world with no saved list loads with no bans.
        ListTag list = tag.getList("banned", Tag.TAG_STRING);
        for (int i = 0; i < list.size(); i++) data.banned.add(UUID.fromString(list.getString(i)));
        return data;
    }
}
