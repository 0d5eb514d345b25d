/*
 * Retints Fortify's three visual effects with the caster's holy recolor. At the head of onCast the
 * caster is stored. The particle packet constructors in onCast and in its first lambda are
 * redirected only to stash their positions, and the send calls after them broadcast recolor
 * packets built from those positions instead of the originals. onServerPreCast stores its own
 * caster and passes the target-area ring's packed RGB color through the same holy recolor. The
 * stash fields are per instance and only carry a value from one injection point to a later one.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.AbsorptionRecolorPacket;
import com.torvotor.network.FortifyAreaRecolorPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;
import io.redspace.ironsspellbooks.network.particles.AbsorptionParticlesPacket;
import io.redspace.ironsspellbooks.network.particles.FortifyAreaParticlesPacket;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.holy.FortifySpell;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FortifySpell.class)
public abstract class FortifySpellMixin {

    /**
     * Set by the absorption constructor redirect and read by the absorption send redirect, so it
     * must be filled before that packet is sent.
     */
    @Unique
    private Vec3 torvotor$absorptionPos;
    /**
     * Caster from the head of onCast, used for both the area hue and the absorption hue.
     */
    @Unique
    private LivingEntity torvotor$areaCaster;
    @Unique
    private Vec3 torvotor$areaPos;
    @Unique
    private LivingEntity torvotor$ringCaster;

    /**
     * Builds the same packet as before and only records its position for the recolor send below.
     */
    @Redirect(method = "lambda$onCast$0", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/AbsorptionParticlesPacket;"))
    private AbsorptionParticlesPacket torvotor$stashAbsorption(Vec3 pos) {
        torvotor$absorptionPos = pos;
        return new AbsorptionParticlesPacket(pos);
    }

    @Redirect(method = "lambda$onCast$0", at = @At(value = "INVOKE", target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorAbsorption(Entity entity, CustomPacketPayload payload, CustomPacketPayload[] extra) {
        // The caster captured at the head of onCast supplies the hue, not the tracked entity.
        LivingEntity caster = torvotor$areaCaster;
        // FORTIFY's packed 0xRRGGBB effect color is split into 0..1 channels as the base that
        // recolorAsset tints; for example, 0xFFCC00 gives (1.0, 0.8, 0.0).
        int packedColor = MobEffectRegistry.FORTIFY.get().getColor();
        Vector3f baseColor = new Vector3f(
                ((packedColor >> 16) & 0xFF) / 255.0f,
                ((packedColor >> 8) & 0xFF) / 255.0f,
                (packedColor & 0xFF) / 255.0f);
        Vector3f recolored = CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, baseColor);
        // The original payload and extras are dropped, so only the recolor packet goes to players
        // tracking entity and to entity itself.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new AbsorptionRecolorPacket(torvotor$absorptionPos, recolored.x(), recolored.y(), recolored.z()));
    }

    /**
     * Runs before any code in onCast, so both onCast redirects and the lambda's send read this
     * cast's caster.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureAreaCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        torvotor$areaCaster = entity;
    }

    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/FortifyAreaParticlesPacket;"))
    private FortifyAreaParticlesPacket torvotor$stashArea(Vec3 pos) {
        torvotor$areaPos = pos;
        return new FortifyAreaParticlesPacket(pos);
    }

    /**
     * Replaces the area particle send with a packet holding the stashed position and the caster's
     * holy hue, with no fallback to the original payload.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorArea(Entity entity, CustomPacketPayload payload, CustomPacketPayload[] extra) {
        float hue = CasterRecolor.chosenHue(torvotor$areaCaster, RecolorSchool.HOLY);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new FortifyAreaRecolorPacket(torvotor$areaPos, hue));
    }

    /**
     * Kept apart from areaCaster because the ring is created in onServerPreCast, not in onCast.
     */
    @Inject(method = "onServerPreCast", at = @At("HEAD"))
    private void torvotor$captureRingCaster(Level level, int spellLevel, LivingEntity entity, @Nullable MagicData playerMagicData, CallbackInfo ci) {
        torvotor$ringCaster = entity;
    }

    /**
     * Only the color argument changes, while center, radius and owner pass through as given.
     */
    @Redirect(method = "onServerPreCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FILnet/minecraft/world/entity/Entity;)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"))
    private TargetedAreaEntity torvotor$recolorRing(Level level, Vec3 center, float radius, int color, Entity owner) {
        return TargetedAreaEntity.createTargetAreaEntity(level, center, radius, torvotor$ringColor(color), owner);
    }

    /**
     * Unpacks the low 24 bits as RGB, recolors them and repacks them with rounding; for example,
     * 0xFFCC00 left unchanged by recolorAsset gives 255, 204, 0 and returns 0xFFCC00. Bits above
     * the low 24 of the input are not carried into the result.
     */
    @Unique
    private int torvotor$ringColor(int color) {
        Vector3f original = new Vector3f(
                ((color >> 16) & 0xFF) / 255.0f,
                ((color >> 8) & 0xFF) / 255.0f,
                (color & 0xFF) / 255.0f);
        Vector3f recolored = CasterRecolor.recolorAsset(torvotor$ringCaster, RecolorSchool.HOLY, original);
        int r = Math.round(recolored.x() * 255.0f);
        int g = Math.round(recolored.y() * 255.0f);
        int b = Math.round(recolored.z() * 255.0f);
        return (r << 16) | (g << 8) | b;
    }
}
