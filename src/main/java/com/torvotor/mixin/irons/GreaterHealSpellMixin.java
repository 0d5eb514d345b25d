/*
 * Swaps Greater Heal's heal particle broadcast for a recolored one. The constructor redirect on
 * the original particle packet stores its position in a field on the spell object. The send
 * redirect later in the same onCast reads that position, so the packet must be constructed before
 * it is sent. The color starts from the vanilla heal effect's packed RGB and is recolored with the
 * caster's holy hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.HealRecolorPacket;

import io.redspace.ironsspellbooks.network.particles.HealParticlesPacket;
import io.redspace.ironsspellbooks.spells.holy.GreaterHealSpell;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(GreaterHealSpell.class)
public abstract class GreaterHealSpellMixin {

    @Unique
    private Vec3 torvotor$pos;

    /**
     * Builds the packet exactly as before; stashing the position is its only side effect.
     */
    @Redirect(method = "onCast",
            at = @At(value = "NEW",
                     target = "Lio/redspace/ironsspellbooks/network/particles/HealParticlesPacket;"))
    private HealParticlesPacket torvotor$stash(Vec3 pos) {
        this.torvotor$pos = pos;
        return new HealParticlesPacket(pos);
    }

    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolor(Entity entity, CustomPacketPayload original, CustomPacketPayload[] others) {
        // A non-living entity yields a null caster, which is passed on to recolorAsset as is.
        LivingEntity caster = entity instanceof LivingEntity le ? le : null;
        int packedColor = MobEffects.HEAL.value().getColor();
        // Unpacks 0xRRGGBB into 0..1 floats, e.g. 0x336699 gives (51/255, 102/255, 153/255) =
        // (0.2, 0.4, 0.6).
        Vector3f spec = new Vector3f(((packedColor >> 16) & 0xFF) / 255f, ((packedColor >> 8) & 0xFF) / 255f, (packedColor & 0xFF) / 255f);
        Vector3f out = CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, spec);
        // Replaces the original heal particle packet with a recolored one at the stashed position.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new HealRecolorPacket(this.torvotor$pos, out.x(), out.y(), out.z()));
    }
}
