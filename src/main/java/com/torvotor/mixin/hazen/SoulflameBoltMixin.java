/*
 * Recolors the soulflame bolt's particles in two ways: it redirects the trail's read of the soul
 * fire field, and it replaces the ParticleOptions argument of the impact's spawnParticles call.
 * Both take the caster's fire hue and pass it through soulTargetHue. The trail finds the caster
 * through the client registry by projectile UUID. The impact finds it through the owner entity.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Fire.SoulFlameBolt.SoulflameBolt;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SoulflameBolt.class)
public abstract class SoulflameBoltMixin extends Projectile {
    /**
     * Needed only so the mixin can extend Projectile; Mixin never calls it.
     */
    private SoulflameBoltMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SOUL_FIRE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = TorvoTorFireTypes.soulTargetHue(
                RecolorClientState.chosenHue(casterId, com.torvotor.RecolorSchool.FIRE));
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_SOUL_FIRE, hue);
    }

    /**
     * No ordinal is given, so this applies to every matching spawnParticles call in
     * impactParticles. The incoming options are ignored, so each such call spawns recolorable
     * lava.
     */
    @ModifyArg(method = "impactParticles", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"), index = 1)
    private ParticleOptions torvotor$recolorImpactLava(ParticleOptions base) {
        net.minecraft.world.entity.Entity owner = this.getOwner();
        // Null when there is no owner or the owner is not a LivingEntity.
        net.minecraft.world.entity.LivingEntity living = owner instanceof net.minecraft.world.entity.LivingEntity livingOwner ? livingOwner : null;
        float hue = TorvoTorFireTypes.soulTargetHue(
                CasterRecolor.chosenHue(living, com.torvotor.RecolorSchool.FIRE));
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hue);
    }
}
