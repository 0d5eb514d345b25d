package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Lightning.DazzlingObliteration.Shuriken.NinguDemonbanePetalbladeShuriken;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the HnS Ningu Demonbane shuriken particles: the in-flight sparks, the impact sparks and
 * the zap trail, all in the caster's LIGHTNING color.
 */
@Mixin(NinguDemonbanePetalbladeShuriken.class)
public abstract class NinguDemonbanePetalbladeShurikenMixin extends Projectile {

    /** Base color of the {@code ELECTRIC_SPARKS} particle. */
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR = new Vector3f(0.333F, 1.0F, 1.0F);
    /** Base color of the zap trail particle. */
    private static final Vector3f ZAP_BASE_COLOR = new Vector3f(0.25f, 0.7f, 1.0f);

    /**
     * Mixin never runs this constructor; it exists only so the class compiles as a Projectile
     * subclass and can call getUUID and getOwner.
     */
    private NinguDemonbanePetalbladeShurikenMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    // In-flight sparks: the caster is looked up from the projectile's UUID in the client registry.
    @Redirect(method = "tick", at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRIC_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTick() {
        // The tick sparks take the caster from the client registry keyed by this projectile's
        // UUID, not from getOwner, so the color follows whatever caster was registered for this
        // entity.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        return new SparkParticleOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    // Impact sparks: colored from the owning caster, or the default when the owner is not a living entity.
    @Redirect(method = "impactParticles", at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRIC_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // When the owner is absent or not a LivingEntity, caster is null and CasterRecolor gets
        // null, falling back to the base color.
        LivingEntity caster = getOwner() instanceof LivingEntity living ? living : null;
        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(caster, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    /**
     * Replaces a {@link ZapParticleOption} passed to {@link Level#addParticle} in {@code trailParticles()}
     * with a recolored zap that keeps the original destination. Other particles pass through unchanged.
     */
    @ModifyArg(method = "trailParticles", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"),
            index = 0)
    private ParticleOptions torvotor$recolorZap(ParticleOptions original) {
        // Only zap options are replaced; any other particle passed through addParticle here comes
        // back unchanged.
        if (original instanceof ZapParticleOption zap) {
            UUID casterId = EntityCasterRegistry.get(this.getUUID());
            Vector3f color = RecolorClientState.recolorAsset(casterId, RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            // The original destination is kept so the zap still points where the shuriken's own
            // code aimed it; only the color changes.
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        return original;
    }
}
