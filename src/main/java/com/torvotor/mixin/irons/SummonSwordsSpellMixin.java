/*
 * Tells clients which entity summoned each sword. Both hooks target the lambda inside onCast whose
 * addFreshEntity call spawns each summon. The lambda's first parameter, the caster, is saved at
 * its start. Its spawn call is replaced by one that adds the entity and then sends an
 * EntityCasterSyncPacket pairing the entity's UUID with the caster's UUID to the players tracking
 * that entity.
 */
package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;
import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedWeaponEntity;
import io.redspace.ironsspellbooks.spells.ender.SummonSwordsSpell;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SummonSwordsSpell.class)
public abstract class SummonSwordsSpellMixin {
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Matched by the synthetic name lambda$onCast$0 and this exact parameter list. The field is
     * set before the redirected spawn in the same lambda call reads it.
     */
    @Inject(method = "lambda$onCast$0", at = @At("HEAD"))
    private void torvotor$captureCaster(LivingEntity entity, AttributeModifier healthModifier, AttributeModifier damageModifier, int spellLevel, Level world, int summonTime, SummonedEntitiesCastData summonedEntitiesCastData, SummonedWeaponEntity weapon, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    @Redirect(method = "lambda$onCast$0", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$broadcastCaster(
            Level level, Entity creature) {

        // The entity is spawned before the packet goes out, and the original boolean is returned,
        // so the lambda sees the same result as without the hook.
        boolean added = level.addFreshEntity(creature);

        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                creature,
                new EntityCasterSyncPacket(creature.getUUID(), torvotor$caster.getUUID(), true)
        );

        return added;
    }
}
