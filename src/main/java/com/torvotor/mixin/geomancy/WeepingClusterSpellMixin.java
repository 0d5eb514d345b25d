package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.spells.geo.WeepingClusterSpell;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Tells tracking clients who cast the Weeping Cluster's spawned entity, and recolors
 * the spell's target-area ring by the caster's geomancy hue.
 */
@Mixin(value = WeepingClusterSpell.class, remap = false)
public abstract class WeepingClusterSpellMixin {

    /**
     * Only one addFreshEntity call exists in spawnWeepingCluster, so no ordinal is needed; adding a
     * second spawn would make this redirect apply to both.
     */
    @Redirect(
            method = "spawnWeepingCluster",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$broadcastCaster(Level level, Entity entity,
            Level originalLevel, LivingEntity caster, int spellLevel) {
        // The spawn still occurs; its result is returned unchanged.
        boolean added = level.addFreshEntity(entity);
        // Tracking clients learn the caster so the spawned entity's client visuals can be
        // recolored.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID()));
        return added;
    }

    /** The ground ring created by {@code TargetedAreaEntity.createTargetAreaEntity}. */
    @Redirect(
            method = "spawnWeepingCluster",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FI)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"))
    private TargetedAreaEntity torvotor$recolorRing(
            Level level, Vec3 center, float radius, int color,
            Level originalLevel, LivingEntity caster, int spellLevel) {
        // Radius and center are kept; only the packed color is swapped.
        return TargetedAreaEntity.createTargetAreaEntity(level, center, radius, torvotor$recolored(color, caster));
    }

    /**
     * Recolors a packed 0xRRGGBB color by the caster's geomancy hue.
     */
    private int torvotor$recolored(int color, LivingEntity caster) {
        // Unpacks 0xRRGGBB into 0 to 1 channels, e.g. 0x8040FF gives about (0.502, 0.251, 1.0).
        Vector3f original = new Vector3f(
                ((color >> 16) & 0xFF) / 255.0f,
                ((color >> 8) & 0xFF) / 255.0f,
                (color & 0xFF) / 255.0f);
        Vector3f recolored = CasterRecolor.recolor(caster, RecolorSchool.GEOMANCY, original);
        // Repacking assumes recolor keeps each channel within 0 to 1; a value above 1 would give
        // more than 255 and spill into the next channel's bits.
        int r = Math.round(recolored.x() * 255.0f);
        int g = Math.round(recolored.y() * 255.0f);
        int b = Math.round(recolored.z() * 255.0f);
        return (r << 16) | (g << 8) | b;
    }
}
