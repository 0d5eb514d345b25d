package com.torvotor.mixin.hazen;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.hazen.hazennstuff.Spells.Schools.Radiance.CallForthTerraprismaSpell;
import net.minecraft.world.entity.Entity;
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
 * Tells clients who cast each entity spawned by Call Forth Terraprisma, so client-side recoloring can
 * resolve the caster for that entity.
 *
 * <p>The caster is captured at {@code onCast} ({@code HEAD}) into mixin-injected instance state and
 * read back by the {@code addFreshEntity} redirect that follows in the same call.
 */
@Mixin(CallForthTerraprismaSpell.class)
public abstract class CallForthTerraprismaSpellMixin {

    /**
     * The caster lives on the spell object and is overwritten at each onCast HEAD. It is never
     * cleared, so it holds the last caster until the next cast.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * This must run before the addFreshEntity redirect reads the field later in the same onCast.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level world, int spellLevel, LivingEntity caster,
                                             CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = caster;
    }

    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$broadcastCaster(Level world, Entity creature) {
        // The entity is added first, so the packet below reaches the players who then track it.
        boolean added = world.addFreshEntity(creature);
        // Tell everyone tracking this entity who cast it.
        if (torvotor$caster != null) {
            // The packet is sent whenever a caster was captured, whatever addFreshEntity returned.
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(creature,
                    new EntityCasterSyncPacket(creature.getUUID(), torvotor$caster.getUUID()));
        }
        // The original result is returned unchanged, so onCast behaves as it did without the hook.
        return added;
    }
}
