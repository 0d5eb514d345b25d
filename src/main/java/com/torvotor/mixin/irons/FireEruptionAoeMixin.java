package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.FireEruptionAoe;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Recolors the fire eruption with the caster's fire hue: its particles, the fire blocks it places,
 *  and the fire type of the entities it ignites. */
@Mixin(FireEruptionAoe.class)
public abstract class FireEruptionAoeMixin extends Projectile {

    /**
     * Never called; it exists only so the mixin can extend Projectile and reach getOwner and
     * getUUID.
     */
    private FireEruptionAoeMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** The {@code ParticleHelper.FIRE} reads in {@code tick}, swapped for the recolorable fire. */
    @Redirect(method = "tick",
        at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorFire() {
        // Particles take the client registry path, while block placement and ignition below use
        // getOwner, so both sides resolve the caster their own way.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }

    /** The {@code Blocks.FIRE} placed in {@code tick}: bucket 0 keeps vanilla fire, any other
     *  bucket places the matching recolored fire block. */
    @Redirect(method = "tick",
        at = @At(value = "FIELD",
            target = "Lnet/minecraft/world/level/block/Blocks;FIRE:Lnet/minecraft/world/level/block/Block;"))
    private Block torvotor$recolorFireBlock() {
        // The bucket is computed anew on each read of Blocks.FIRE in tick, so every placement
        // follows the owner's current hue.
        int bucket = torvotor$fireBucket();
        return bucket == 0
            ? Blocks.FIRE
            : com.torvotor.fire.TorvoTorFireTypes.sourceBlock(bucket);
    }

    /** After igniting a target, give it the caster's fire type. */
    @Inject(method = "applyEffect",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;igniteForSeconds(F)V", shift = At.Shift.AFTER))
    private void torvotor$recolorIgnition(LivingEntity target, CallbackInfo ci) {
        // Ignition by an ownerless or non-living owner keeps the fire type set by
        // igniteForSeconds.
        Entity owner = this.getOwner();
        if (owner instanceof LivingEntity caster) {
            com.torvotor.fire.TorvoTorFireTypes.applyCasterFireType(target, caster);
        }
    }

    /** The hue bucket of the owner's chosen fire hue; a non-living or missing owner passes null. */
    private int torvotor$fireBucket() {
        // Unlike the particle path, this uses getOwner, so it depends on the owner being
        // resolvable where tick runs.
        Entity owner = this.getOwner();
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        return TorvoTorParticles.bucketFor(CasterRecolor.chosenHue(caster, RecolorSchool.FIRE));
    }
}
