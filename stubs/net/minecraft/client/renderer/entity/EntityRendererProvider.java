// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityRendererProvider, builds an entity renderer from its context.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    /** What a renderer is built with. */
    class Context {
    }
}
