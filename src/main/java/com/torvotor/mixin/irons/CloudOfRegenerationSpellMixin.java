/*
 * Swaps the heal and regeneration-cloud particle packets of this spell for recolor packets tinted
 * from the caster's holy hue. The head of onCast stores the casting entity in an instance field.
 * Each NEW redirect records the position the original packet was built with. The matching send
 * redirect then reads that position and the stored caster, recolors the HEAL effect color and
 * sends the replacement. The position must be stashed before the send in the same method, so the
 * NEW redirect has to run first.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.HealRecolorPacket;
import com.torvotor.network.RegenCloudRecolorPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.HealParticlesPacket;
import io.redspace.ironsspellbooks.network.particles.RegenCloudParticlesPacket;
import io.redspace.ironsspellbooks.spells.holy.CloudOfRegenerationSpell;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.effect.MobEffects;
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

/**
 * Holy regeneration recolor for Irons {@link CloudOfRegenerationSpell}.
 *
 * <p>The positions of the {@code HealParticlesPacket} built in
 * {@code lambda$onCast$0} and the {@code RegenCloudParticlesPacket} built in
 * {@code onCast} are stashed, and the packets actually sent are replaced by
 * recolor packets carrying the same position plus the recolored color.
 */
@Mixin(CloudOfRegenerationSpell.class)
public abstract class CloudOfRegenerationSpellMixin {

    /** Per-pulse context for the particle emission path. */
    @Unique
    private Vec3 torvotor$healPos;
    /**
     * Set at HEAD of onCast and read by the heal and cloud send redirects in the same call.
     */
    @Unique
    private LivingEntity torvotor$cloudCaster;
    /**
     * Written by the RegenCloudParticlesPacket constructor redirect and read by the following send
     * in onCast; it holds the last cloud position seen on this instance.
     */
    @Unique
    private Vec3 torvotor$cloudPos;

    /**
     * Catches each HealParticlesPacket construction in the lambda so its position is on hand when
     * the send redirect replaces the packet.
     */
    @Redirect(
            method = "lambda$onCast$0",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/HealParticlesPacket;"))
    private HealParticlesPacket torvotor$stashHeal(Vec3 pos) {
        torvotor$healPos = pos;
        // The unmodified packet is still built and returned so the lambda's own code keeps a real
        // object; it is never sent, since the send redirect ignores its packet argument.
        return new HealParticlesPacket(pos);
    }

    @Redirect(
            method = "lambda$onCast$0",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorHeal(Entity entity, CustomPacketPayload healPacket, CustomPacketPayload[] rest) {
        // The caster captured at the head of onCast supplies the hue, not the healed entity.
        Vector3f color = torvotor$recolorHealColor(torvotor$cloudCaster);
        // Goes to the same entity's trackers as the original call, but only the recolor packet is
        // sent, carrying the stashed heal position and the recolored RGB.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new HealRecolorPacket(
                        torvotor$healPos,
                        color.x(),
                        color.y(),
                        color.z()));
    }

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCloudCaster(Level level, int power, LivingEntity entity, CastSource source,
                                                  MagicData data, CallbackInfo ci) {
        // Overwritten on every cast, so a heal pulse reads whichever caster last ran onCast on
        // this spell instance; before any cast the field is null.
        torvotor$cloudCaster = entity;
    }

    @Redirect(
            method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/RegenCloudParticlesPacket;"))
    private RegenCloudParticlesPacket torvotor$stashCloud(Vec3 pos) {
        torvotor$cloudPos = pos;
        // Same stash-then-pass-through as the heal path: the position is kept for the send
        // redirect below, and the original packet is built but not sent.
        return new RegenCloudParticlesPacket(pos);
    }

    @Redirect(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorCloud(Entity entity, CustomPacketPayload cloudPacket, CustomPacketPayload[] rest) {
        // Cloud and heal share one color source, the HEAL effect color recolored for the captured
        // caster.
        Vector3f color = torvotor$recolorHealColor(torvotor$cloudCaster);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new RegenCloudRecolorPacket(
                        torvotor$cloudPos,
                        color.x(),
                        color.y(),
                        color.z()));
    }

    /**
     * Recolors the color of vanilla {@link MobEffects#HEAL} for the caster.
     */
    @Unique
    private static Vector3f torvotor$recolorHealColor(LivingEntity caster) {
        // Unpacks the effect's 0xRRGGBB int into 0..1 floats; for example, 0x336699 gives 0x33/255
        // = 0.2, 0x66/255 = 0.4 and 0x99/255 = 0.6.
        int packed = MobEffects.HEAL.value().getColor();
        Vector3f base = new Vector3f(
                ((packed >> 16) & 0xff) / 255f,
                ((packed >> 8) & 0xff) / 255f,
                (packed & 0xff) / 255f);
        return CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, base);
    }

}
