/*
 * Holds a group's display name, its member UUIDs, an optional hue per school and an optional
 * all-schools hue, and converts them to and from a CompoundTag. Hues are boxed Floats so that null
 * can mean unset, and effectiveHue combines the per-school map with allHue. save writes schools by
 * enum constant name and leaves out all_hue when it is unset. load rebuilds the same shape,
 * uppercases school keys and drops keys that match no school.
 */
package com.torvotor.group;

import com.torvotor.RecolorSchool;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

/**
 * A named group of players sharing one set of element hues.
 *
 * Hue resolution per element: the group's element-specific override
 * when present, otherwise its all-elements hue when present, otherwise
 * none.
 */
public final class RecolorGroup {

    private String name;
    /**
     * Set semantics mean adding a UUID that is already present changes nothing, and addMember then
     * returns false.
     */
    private final Set<UUID> members = new HashSet<>();
    private final Map<RecolorSchool, Float> schoolHues = new EnumMap<>(RecolorSchool.class);
    /**
     * Null means no all-elements hue; effectiveHue falls back to it.
     */
    private Float allHue;

    public RecolorGroup(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    /**
     * Package-private, so renaming goes through the group store, which also re-keys the group;
     * calling this alone leaves the store's key unchanged.
     */
    void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live set, not a copy, so changes made through it alter the group and what save
     * writes.
     */
    public Set<UUID> members() {
        return members;
    }

    public boolean addMember(UUID playerId) {
        return members.add(playerId);
    }

    public boolean removeMember(UUID playerId) {
        return members.remove(playerId);
    }

    public boolean hasMember(UUID playerId) {
        return members.contains(playerId);
    }

    public void setSchoolHue(RecolorSchool school, float hue) {
        schoolHues.put(school, hue);
    }

    public void clearSchoolHue(RecolorSchool school) {
        schoolHues.remove(school);
    }

    public boolean hasSchoolHue(RecolorSchool school) {
        return schoolHues.containsKey(school);
    }

    public void setAllHue(float hue) {
        allHue = hue;
    }

    public void clearAllHue() {
        allHue = null;
    }

    public Float allHue() {
        return allHue;
    }

    /** Clears every school override and the all-elements hue. */
    public void clearEverything() {
        schoolHues.clear();
        allHue = null;
    }

    /** The group policy for a school (specific override, else all), or null when none is set. */
    public Float effectiveHue(RecolorSchool school) {
        Float specific = schoolHues.get(school);
        // Example: with FIRE set to 30 and allHue 200, FIRE resolves to 30 and a school with no
        // override resolves to 200. With neither set, the result is null.
        return specific != null ? specific : allHue;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("name", this.name);
        ListTag membersTag = new ListTag();
        for (UUID id : this.members) {
            membersTag.add(StringTag.valueOf(id.toString()));
        }
        tag.put("members", membersTag);
        CompoundTag huesTag = new CompoundTag();
        for (Map.Entry<RecolorSchool, Float> entry : this.schoolHues.entrySet()) {
            // Keys are enum constant names; load uppercases keys before valueOf, so lowercase keys
            // read back too.
            huesTag.putFloat(entry.getKey().name(), entry.getValue());
        }
        tag.put("school_hues", huesTag);
        if (this.allHue != null) {
            tag.putFloat("all_hue", this.allHue);
        }
        return tag;
    }

    public static RecolorGroup load(CompoundTag tag) {
        RecolorGroup group = new RecolorGroup(tag.getString("name"));
        ListTag membersTag = tag.getList("members", Tag.TAG_STRING);
        for (int i = 0; i < membersTag.size(); i++) {
            // A malformed member string makes UUID.fromString throw IllegalArgumentException,
            // which is not caught here, unlike the school keys below.
            group.members.add(UUID.fromString(membersTag.getString(i)));
        }
        CompoundTag huesTag = tag.getCompound("school_hues");
        for (String key : huesTag.getAllKeys()) {
            try {
                RecolorSchool school = RecolorSchool.valueOf(key.toUpperCase(Locale.ROOT));
                group.schoolHues.put(school, huesTag.getFloat(key));
            } catch (IllegalArgumentException ignored) {
                // Skip entries for unknown schools.
            }
        }
        // Checking contains first keeps allHue null when the key is absent, instead of reading
        // getFloat's 0.0.
        if (tag.contains("all_hue")) {
            group.allHue = tag.getFloat("all_hue");
        }
        return group;
    }
}
