/*
 * Mixin generates a body that calls Level's getEntities, so callers can cast a Level to this
 * interface to reach its entity getter.
 */
package com.torvotor.mixin.hazen;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Level.class)
public interface LevelEntitiesAccessor {

	@Invoker("getEntities")
	LevelEntityGetter<Entity> torvotor$getEntities();
}
