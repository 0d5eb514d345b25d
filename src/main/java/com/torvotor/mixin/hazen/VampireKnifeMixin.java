package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.LifestealKnife.VampireKnife;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Lifesteal Knife projectile ({@code VampireKnife}). Both the trail and the impact burst use the
 * {@code BLOOD} particle; each is swapped for {@link TorvoTorParticles#RECOLORABLE_BLOOD}
 * at the caster's chosen BLOOD hue.
 *
 * <ul>
 *   <li>{@link #torvotor$recolorTrail}: the caster is looked up from the entity's UUID.</li>
 *   <li>{@link #torvotor$recolorImpact}: the caster is the projectile's living owner, if any.</li>
 * </ul>
 */
@Mixin(VampireKnife.class)
public abstract class VampireKnifeMixin extends Projectile {

    /**
     * Required only so the mixin compiles as a Projectile subclass and can call getOwner and
     * getUUID; it is never invoked.
     */
    private VampireKnifeMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Redirects the read of the BLOOD particle field, so the trail gets a recolorable particle
     * instead of the shared one.
     */
    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The trail looks up the shooter by the projectile's UUID through the client registry
        // rather than getOwner; the result may be null when nothing is registered.
        UUID shooterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(shooterId, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }

    /**
     * Same field redirect for the impact burst, which resolves the caster differently from the
     * trail.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // A missing or non-living owner becomes null, and the hue lookup is left to handle that
        // case.
        LivingEntity caster = getOwner() instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }
}
