/*
 * Redirects the particle spawn inside a lambda of detectAndHighlightEntities, so each highlight
 * burst uses a particle substituted for the viewing player's ENDER-school hue while every other
 * spawn argument passes through unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.AstralSenseEffect;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor the particles Astral Sense spawns around highlighted entities to the player's ENDER-school hue.
 */
@Mixin(value = AstralSenseEffect.class, remap = false)
public abstract class AstralSenseEffectMixin {

    /**
     * The handler is static because the targeted lambda method is static. The trailing Player,
     * Level and Entity parameters are that method's arguments, appended after the redirected
     * call's arguments, and must stay in that order.
     */
    @Redirect(method = "lambda$detectAndHighlightEntities$1",
                at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private static void torvotor$recolorHighlight(Level level, ParticleOptions particle, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed, boolean force,
            Player player, Level level2, Entity viewedEntity) {
        // The hue follows the player who has the effect, not the highlighted entity, so every
        // outlined mob shows the viewer's colour.
        float hue = TravelopticsAqua.hueOf(player, RecolorSchool.ENDER);
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(particle, hue), x, y, z, count, dx, dy, dz, speed, force);
    }
}
