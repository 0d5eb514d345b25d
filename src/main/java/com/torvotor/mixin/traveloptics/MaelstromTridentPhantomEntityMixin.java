/*
 * Declares an abstract mixin that targets its own nested, empty Target interface, with remapping
 * turned off. It holds no injectors, shadows or fields, so it adds no code to that interface.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.maelstrom_trident_phantom.MaelstromTridentPhantomEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the trident-cast Maelstrom's own particles to the caster's hue via the shared helper.
 */
@Mixin(value = MaelstromTridentPhantomEntityMixin.Target.class, remap = false)
public abstract class MaelstromTridentPhantomEntityMixin {
   /**
    * Empty nested interface that serves as this mixin's target; it has no members, so there is
    * nothing here to inject into.
    */
   interface Target {
   }
}
