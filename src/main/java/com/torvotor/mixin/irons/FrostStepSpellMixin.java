/*
 * Replaces Frost Step's particle broadcast in onCast with a packet that also carries the caster's
 * ice hue. The caster is stored at the head of onCast, and the two positions given to the original
 * particle packet constructor are stashed while that packet is still built as before. The send
 * call then broadcasts the recolor packet with those positions in place of the original.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.FrostStepRecolorPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.FrostStepParticlesPacket;
import io.redspace.ironsspellbooks.spells.ice.FrostStepSpell;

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

@Mixin(FrostStepSpell.class)
public class FrostStepSpellMixin {

    @Unique
    private LivingEntity torvotor$caster;
    @Unique
    private Vec3 torvotor$pos1;
    @Unique
    private Vec3 torvotor$pos2;

    /**
     * Runs before the body of onCast, so the send redirect reads this cast's caster.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Records both points for the recolor packet, and the returned packet is otherwise the same as
     * the original.
     */
    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/FrostStepParticlesPacket;"))
    private FrostStepParticlesPacket torvotor$stashPositions(Vec3 pos1, Vec3 pos2) {
        torvotor$pos1 = pos1;
        torvotor$pos2 = pos2;
        return new FrostStepParticlesPacket(pos1, pos2);
    }

    /**
     * The original payload and extras are discarded, and the recolor packet is sent whatever hue
     * is returned, with no fallback.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorFrostStep(Entity entity, CustomPacketPayload payload,
            CustomPacketPayload[] extra) {
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.ICE);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new FrostStepRecolorPacket(torvotor$pos1, torvotor$pos2, hue));
    }
}
