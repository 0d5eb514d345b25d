package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.devour_jaw.DevourJaw;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Blood recolor for Irons {@code DevourJaw}.
 *
 * <p>The {@code ParticleHelper#BLOOD} read in {@code DevourJaw.tick()} is
 * re-pointed at a recolorable blood particle at the caster's chosen hue.
 */
@Mixin(DevourJaw.class)
public abstract class DevourJawMixin extends Projectile {

    /**
     * Only satisfies the Projectile superclass constructor.
     */
    private DevourJawMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** The {@code BLOOD} read in {@code tick()}. */
    @Redirect(method = "tick",
            at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorBlood() {
        // The caster is found by the jaw's own UUID through the client registry, so an
        // unregistered jaw passes its lookup result on unchanged.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }
}
