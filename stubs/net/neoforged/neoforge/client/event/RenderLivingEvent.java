// Stand-in for NeoForge 21.1 (not shipped with the mod): RenderLivingEvent, posted around a living entity's render.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class RenderLivingEvent<T extends LivingEntity, M> extends Event {
    private final T entity;

    protected RenderLivingEvent(T entity) {
        this.entity = entity;
    }

    public T getEntity() {
        return entity;
    }

    /** Before the entity is drawn; cancelling it skips the render and its Post. */
    public static class Pre<T extends LivingEntity, M> extends RenderLivingEvent<T, M> implements ICancellableEvent {
        public Pre(T entity) {
            super(entity);
        }
    }

    /** After the entity, its layers and its held items are drawn. */
    public static class Post<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
        public Post(T entity) {
            super(entity);
        }
    }
}
