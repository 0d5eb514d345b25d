/*
 * Replaces Blessing of Life's heal particle broadcast with a recolored one. In onCast, the first
 * redirect records the position when the original packet is built. The second, at the send call,
 * drops the payload it receives and sends a HealRecolorPacket built from that stored position and
 * a color derived from the caster, so the build must come before the send.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.HealRecolorPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.HealParticlesPacket;
import io.redspace.ironsspellbooks.spells.holy.BlessingOfLifeSpell;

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
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Blessing of Life sends a {@link HealParticlesPacket} at a position. Capture that position when
 * the packet is constructed, then send a {@link HealRecolorPacket} in its place, carrying the
 * Heal effect color recolored for the caster's Holy hue.
 */
@Mixin(BlessingOfLifeSpell.class)
public abstract class BlessingOfLifeSpellMixin {

    /**
     * Position from the latest HealParticlesPacket construction, read by the send redirect; it
     * stays null until one has been built.
     */
    @Unique
    private Vec3 torvotor$pos;

    @Redirect(
            method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/HealParticlesPacket;")
    )
    private HealParticlesPacket torvotor$stash(Vec3 pos) {
        torvotor$pos = pos;
        // The packet is still built so onCast gets a value of the expected type, though the send
        // redirect never forwards it.
        return new HealParticlesPacket(pos);
    }

    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V")
    )
    private void torvotor$recolor(Entity entity, CustomPacketPayload payload, CustomPacketPayload[] extra,
            Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The hue is the caster's, captured from onCast's arguments, not the blessed entity's.
        int rgb = MobEffects.HEAL.value().getColor();
        // Unpacks the 0xRRGGBB int into 0–1 channels, e.g. 0xFF8000 gives (1.0, 0.502, 0.0).
        Vector3f baseColor = new Vector3f(
                ((rgb >> 16) & 0xFF) / 255f,
                ((rgb >> 8) & 0xFF) / 255f,
                (rgb & 0xFF) / 255f
        );
        Vector3f color = CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, baseColor);
        // The original payload and any extra payloads are dropped; only the recolored packet
        // reaches the tracking players and the entity.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new HealRecolorPacket(torvotor$pos, color.x(), color.y(), color.z()));
    }
}
