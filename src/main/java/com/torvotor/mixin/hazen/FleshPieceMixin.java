/*
 * Swaps the stock blood particle of a flesh piece for a recolorable blood particle tinted with a
 * blood-school hue. The two hooks find the caster in different ways. The trail maps this
 * projectile's UUID through the client caster registry to a caster UUID. The impact reads the
 * projectile's owner directly.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshPiece.FleshPiece;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(FleshPiece.class)
public abstract class FleshPieceMixin extends Projectile {

    /**
     * Exists only so the class compiles as a Projectile subclass, which gives access to getUUID
     * and getOwner; Mixin merges the methods into FleshPiece and never runs this constructor.
     */
    private FleshPieceMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The caster is looked up by this projectile's own UUID rather than by its owner, and that
        // caster UUID then picks the hue.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }

    @Redirect(method = "impactParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // An owner that is null or not a LivingEntity is passed on as a null caster.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }
}
