/*
 * Hooks spawnCrystalCluster in two places, both reaching the caster through the enclosing method's
 * arguments. The addFreshEntity call is wrapped so that, right after the entity is added, a packet
 * holding the entity's UUID and the caster's UUID goes to the players tracking that entity. The
 * target-area ring's packed color is split into channels, recolored for the caster's Geomancy
 * choice and repacked before the ring is created.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.spells.geo.CrystallineConduitSpell;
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
 * Tells tracking clients which caster spawned each crystal cluster and
 * recolors the cluster's target-area ring to the caster's Geomancy color.
 */
@Mixin(value = CrystallineConduitSpell.class, remap = false)
public abstract class CrystallineConduitSpellMixin {

    /**
     * Adds the entity as before, then sends the entity/caster association to
     * clients tracking the entity.
     */
    @Redirect(
            method = "spawnCrystalCluster",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"
            )
    )
    private boolean torvotor$broadcastCaster(Level level, Entity entity, Level ignoredLevel, LivingEntity caster, int spellLevel) {
        boolean added = level.addFreshEntity(entity);
        // The packet is sent whether or not addFreshEntity reported success. The original boolean
        // is still returned, so the spell sees the same result as before.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID())
        );
        return added;
    }

    /**
     * The extra Level, LivingEntity and int parameters capture the enclosing method's arguments
     * after the redirected call's own ones; only the caster is used.
     */
    @Redirect(
            method = "spawnCrystalCluster",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FI)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"
            )
    )
    private TargetedAreaEntity torvotor$recolorRing(Level level, Vec3 center, float radius, int color, Level ignoredLevel, LivingEntity caster, int spellLevel) {
        return TargetedAreaEntity.createTargetAreaEntity(level, center, radius, torvotor$recolored(color, caster));
    }

    // Recolors a packed 0xRRGGBB color; any alpha bits are dropped.
    private int torvotor$recolored(int color, LivingEntity caster) {
        // Worked example: 0x8040FF unpacks to (128/255, 64/255, 255/255), about (0.502, 0.251,
        // 1.0). The & 0xFF on red masks off any bits above the low 24, including alpha.
        Vector3f original = new Vector3f(
                ((color >> 16) & 0xFF) / 255f,
                ((color >> 8) & 0xFF) / 255f,
                (color & 0xFF) / 255f
        );
        Vector3f recolored = CasterRecolor.recolor(caster, RecolorSchool.GEOMANCY, original);

        // Multiplying by 255 and rounding reverses the earlier division, so an unchanged channel
        // of 128 comes back as 128.
        int r = Math.round(recolored.x() * 255f);
        int g = Math.round(recolored.y() * 255f);
        int b = Math.round(recolored.z() * 255f);
        return (r << 16) | (g << 8) | b;
    }
}
