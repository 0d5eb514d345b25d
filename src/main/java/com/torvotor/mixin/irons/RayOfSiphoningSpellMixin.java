/*
 * Replaces the blood beam packet that Ray of Siphoning sends from onCast with a recolored one.
 * Three hooks run in order within one onCast. The head injection records the casting entity. The
 * constructor redirect builds the usual BloodSiphonParticlesPacket while saving its two endpoints.
 * The send redirect then discards that packet and sends a BloodSiphonRecolorPacket built from the
 * saved endpoints plus the caster's blood-school hue. The three unique fields are the only state
 * those hooks share, so each value is meaningful just for the onCast call that set it.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.BloodSiphonRecolorPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.BloodSiphonParticlesPacket;
import io.redspace.ironsspellbooks.spells.blood.RayOfSiphoningSpell;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Ray of Siphoning's blood beam: intercept the
 * {@code BloodSiphonParticlesPacket} it broadcasts and send our recolored
 * variant instead (same beam positions, caster's blood-school hue).
 */
@Mixin(RayOfSiphoningSpell.class)
public class RayOfSiphoningSpellMixin {
    /**
     * Set at the head of onCast and read by the send redirect to look up the blood-school hue for
     * this cast.
     */
    @Unique
    private LivingEntity torvotor$caster;
    @Unique
    private Vec3 torvotor$pos1;
    @Unique
    private Vec3 torvotor$pos2;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    // onCast builds new BloodSiphonParticlesPacket(pos1, pos2); stash those
    // positions so the matching recolored packet can be re-created with them.
    @Redirect(method = "onCast",
              at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/BloodSiphonParticlesPacket;"))
    private BloodSiphonParticlesPacket torvotor$stashPositions(Vec3 p1, Vec3 p2) {
        this.torvotor$pos1 = p1;
        this.torvotor$pos2 = p2;
        // Returns a packet built with the same endpoints onCast supplied, so the code after the
        // constructor in onCast still gets a normal packet object.
        return new BloodSiphonParticlesPacket(p1, p2);
    }

    // Swap the sent packet for the recolored-blood packet carrying the
    // caster's chosen blood-school hue.
    @Redirect(method = "onCast",
              at = @At(value = "INVOKE",
                       target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorSiphon(Entity trackee, CustomPacketPayload original, CustomPacketPayload[] extra) {
        // Only the trackee is reused. The original payload and the extra payload array are not
        // sent, so players tracking the caster receive just the recolored packet.
        float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.BLOOD);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(trackee,
                new BloodSiphonRecolorPacket(this.torvotor$pos1, this.torvotor$pos2, hue));
    }
}
