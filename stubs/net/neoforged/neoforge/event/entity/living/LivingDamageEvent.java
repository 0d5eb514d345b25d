// Stand-in for NeoForge 21.1 (not shipped with the mod): LivingDamageEvent, posted when an entity took damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageEvent extends LivingEvent {
    private final DamageSource source;

    /**
     * No damage amount here; NeoForge's Pre can change it.
     */
    protected LivingDamageEvent(LivingEntity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }

    public DamageSource getSource() {
        return source;
    }

    /** Posted before the damage is taken (after armour and absorption). */
    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageSource source) {
            super(entity, source);
        }
    }

    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity, DamageSource source) {
            super(entity, source);
        }
    }
}
