/*
 * Replaces the teleport particle packet that TeleportSpell.onCast sends with a
 * TeleportRecolorPacket carrying an Ender-recolored portal color. Three hooks cooperate within one
 * onCast call through instance fields: HEAD stores the caster, the packet constructor redirect
 * stores both positions, and the send redirect builds the new packet from them. This order is
 * required, because the send reads fields filled by the earlier hooks.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.TeleportRecolorPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.TeleportParticlesPacket;
import io.redspace.ironsspellbooks.spells.ender.TeleportSpell;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TeleportSpell.class)
public abstract class TeleportSpellMixin {

    /**
     * Base RGB given to recolorAsset, with each channel between 0 and 1.
     */
    private static final Vector3f PORTAL_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * Overwritten on every cast, so these fields hold only the values of the latest onCast.
     */
    @Unique private LivingEntity torvotor$caster;
    @Unique private Vec3 torvotor$pos1;
    @Unique private Vec3 torvotor$pos2;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData,
                                             CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * The original packet is still built and returned so onCast gets the value it expects. It is
     * never sent; only its positions are kept.
     */
    @Redirect(method = "onCast",
            at = @At(value = "NEW",
                     target = "Lio/redspace/ironsspellbooks/network/particles/TeleportParticlesPacket;"))
    private TeleportParticlesPacket torvotor$stashPositions(Vec3 pos1, Vec3 pos2) {
        this.torvotor$pos1 = pos1;
        this.torvotor$pos2 = pos2;
        return new TeleportParticlesPacket(pos1, pos2);
    }

    /**
     * The original payload and any extra payloads are dropped. A single TeleportRecolorPacket goes
     * to the same audience: the players tracking the entity, plus the entity itself.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorTeleport(Entity entity, CustomPacketPayload original,
                                               CustomPacketPayload[] others) {
        // Uses the caster stored at HEAD, not the entity argument of this call.
        Vector3f recolored = CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.ENDER, PORTAL_BASE_COLOR);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new TeleportRecolorPacket(
                        this.torvotor$pos1, this.torvotor$pos2,
                        recolored.x(), recolored.y(), recolored.z()));
    }
}
