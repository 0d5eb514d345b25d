/*
 * Sends clients the link between a newly cast Root entity and the entity that cast it. Within one
 * onCast, the head injection saves the caster and the constructor redirect creates the RootEntity
 * itself and keeps a reference. The injection just after addFreshEntity then sends an
 * EntityCasterSyncPacket pairing the root's UUID with the caster's UUID, to players tracking the
 * root and to the root itself. The two unique fields carry state between those hooks, so the
 * broadcast depends on the constructor having run earlier in the same onCast.
 */
package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.root.RootEntity;
import io.redspace.ironsspellbooks.spells.nature.RootSpell;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Root: after onCast spawns the root entity, broadcast which caster
 * owns it so the client can apply the caster's hue in
 * {@link RootModelMixin} (model texture) and {@link RootEntityMixin}
 * (root-fog particles).
 */
@Mixin(RootSpell.class)
public abstract class RootSpellMixin {
    @Unique
    private LivingEntity torvotor$caster;
    @Unique
    private RootEntity torvotor$root;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    // Keep a reference to the root entity onCast creates.
    @Redirect(method = "onCast",
              at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/entity/spells/root/RootEntity;"))
    private RootEntity torvotor$stashRoot(Level level, LivingEntity owner) {
        // Builds the entity with the same arguments onCast passed, so the spell's behaviour is
        // unchanged apart from the saved reference.
        this.torvotor$root = new RootEntity(level, owner);
        return this.torvotor$root;
    }

    /**
     * Shifted to after the call so the packet goes out only once the root has been added to the
     * level.
     */
    @Inject(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z",
                     shift = At.Shift.AFTER))
    private void torvotor$broadcastCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                               MagicData playerMagicData, CallbackInfo ci) {
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(this.torvotor$root,
                new EntityCasterSyncPacket(this.torvotor$root.getUUID(), this.torvotor$caster.getUUID()));
    }
}
