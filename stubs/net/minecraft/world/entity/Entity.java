// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Entity, with id, UUID, level, position, fire ticks, save data and NeoForge's persistent data.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private int id = NEXT_ID.incrementAndGet();
    private final EntityType<?> type;
    private Level level;
    protected UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    protected final SynchedEntityData entityData = new SynchedEntityData(this);
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    private int remainingFireTicks;
    private Entity vehicle;
    private double x;
    private double y;
    private double z;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    /** The client gives its copy of an entity the id the server sent. */
    public void setId(int id) {
        this.id = id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public RandomSource getRandom() {
        // Gives the level's source here; the game gives the entity's own random field.
        return level.getRandom();
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** NeoForge's per-entity data that mods keep on the entity. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Puts this entity's synced values with their first value into the builder; subclasses add theirs. */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public double distanceToSqr(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean isPassenger() {
        return vehicle != null;
    }

    /** The lowest entity of the stack this entity rides on, or itself. */
    public Entity getRootVehicle() {
        Entity root = this;
        while (root.vehicle != null) {
            root = root.vehicle;
        }
        return root;
    }

    /** Outline colour as 0xRRGGBB; white without a team. */
    /** The box the entity takes up (shape only: a point at its position here). */
    public AABB getBoundingBox() {
        return new AABB(x, y, z, x, y, z);
    }

    /** Called while the entity stands in lava (shape only). */
    public void lavaHurt() {
    }

    public int getTeamColor() {
        return 0xFFFFFF;
    }

    public boolean fireImmune() {
        // Always false here; the game asks the entity type.
        return false;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int ticks) {
        this.remainingFireTicks = ticks;
    }

    /** Sets the entity on fire for at least this long. */
    public void igniteForSeconds(float seconds) {
        int ticks = (int) Math.floor(seconds * 20.0F);
        if (remainingFireTicks < ticks) {
            setRemainingFireTicks(ticks);
        }
    }

    /** Writes this entity's data (its subclass data included) into the tag. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Only subclass data here; the game also writes position, UUID, fire ticks and persistent
        // data.
        addAdditionalSaveData(tag);
        return tag;
    }

    /** Reads this entity's data back from a saved tag. */
    public void load(CompoundTag tag) {
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }
}
