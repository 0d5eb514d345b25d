package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.spells.holy.SolarChorusSpell;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.EntityCasterSyncPacket;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors Solar Chorus by the caster's holy hue: tells tracking clients who cast the
 * Solaraptor and Solarcrane summons, and swaps the cleanse and sunbeam particles for
 * recolored ones.
 */
@Mixin(value = SolarChorusSpell.class, remap = false)
public abstract class SolarChorusSpellMixin {

    /**
     * Base sunbeam fog color before the holy hue shift; CasterRecolor.recolorAsset maps it to the
     * caster's chosen hue.
     */
    private static final Vector3f SUNBEAM_BASE_COLOR = new Vector3f(0.95f, 0.97f, 0.36f);

    /** First entity spawn in onCast: the Solaraptor. */
    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", ordinal = 0))
    private boolean torvotor$broadcastRaptorCaster(
            Level level, Entity entity,
            Level originalLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The spawn must still happen, since a redirect replaces the original call; its result is
        // returned unchanged so onCast sees the same outcome.
        boolean added = level.addFreshEntity(entity);
        // Sent even if the add failed. Clients that track the new summon, plus the summon itself,
        // learn its caster's UUID so client-side visuals can look up the caster's hue.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID()));
        return added;
    }

    /** Second entity spawn in onCast: the Solarcrane. */
    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", ordinal = 1))
    private boolean torvotor$broadcastCraneCaster(
            Level level, Entity entity,
            Level originalLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Same as the raptor spawn, but bound to the second addFreshEntity call in onCast; if onCast's
        // spawn order changes, the two redirects swap targets.
        boolean added = level.addFreshEntity(entity);
        // Tracking clients need the caster UUID for the crane's sun layer, which keys the hue off
        // EntityCasterRegistry.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID()));
        return added;
    }

    /** The CLEANSE_PARTICLE read in onServerCastTick. */
    @Redirect(
            method = "onServerCastTick",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;CLEANSE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorCleanse(
            Level level, int spellLevel, LivingEntity entity, MagicData magicData) {
        // Extra parameters mirror onServerCastTick's own arguments, so the caster here is the
        // ticking entity.
        float hue = CasterRecolor.chosenHue(entity, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CLEANSE, hue);
    }

    /** The SUNBEAM read in onCast, swapped for a holy-recolored fog particle. */
    @Redirect(
            method = "onCast",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SUNBEAM:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSunbeam(
            Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData magicData) {
        // Fog size 1.0 replaces the SUNBEAM options entirely, so whatever size the original
        // particle had is lost.
        Vector3f color = CasterRecolor.recolorAsset(entity, RecolorSchool.HOLY, SUNBEAM_BASE_COLOR);
        return new FogParticleOptions(color, 1.0f);
    }
}
