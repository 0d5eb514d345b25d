/*
 * Hooks the shield spell's onCast in three steps that must run in this order within one call. The
 * head records the caster, the constructor redirect records the new shield, and after
 * addFreshEntity an EntityCasterSyncPacket pairing the shield's UUID with the caster's UUID is
 * sent. The packet goes to players tracking the shield, via the shield entity's tracking. Both
 * captures live in instance fields, so the send relies on the earlier two hooks having run in the
 * same cast.
 */
package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.shield.ShieldEntity;
import io.redspace.ironsspellbooks.spells.evocation.ShieldSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShieldSpell.class)
public abstract class ShieldSpellMixin {

    /**
     * Overwritten at the head of each onCast and not cleared afterwards, so between casts it still
     * holds the previous caster.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Unique
    private ShieldEntity torvotor$shield;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Builds the shield with the same level and health the original expression would use. It only
     * keeps a reference so the later hook can read the shield's UUID.
     */
    @Redirect(
            method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/entity/spells/shield/ShieldEntity;")
    )
    private ShieldEntity torvotor$stashShield(Level level, float health) {
        ShieldEntity shield = new ShieldEntity(level, health);
        this.torvotor$shield = shield;
        return shield;
    }

    /**
     * Shift AFTER places the send after addFreshEntity returns, so the shield is already in the
     * level when its tracking players are resolved.
     */
    @Inject(
            method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", shift = At.Shift.AFTER)
    )
    private void torvotor$broadcastCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                               MagicData playerMagicData, CallbackInfo ci) {
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                this.torvotor$shield,
                new EntityCasterSyncPacket(this.torvotor$shield.getUUID(), this.torvotor$caster.getUUID())
        );
    }
}
