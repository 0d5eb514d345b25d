package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.network.EntityCasterSyncPacket;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshChunk;
import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshMound.FleshMound;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The flesh chunk's blood trail and impact splatter are recolored toward the chosen blood hue through the recolorable
 * blood particle ({@link TorvoTorParticles}); the chunk and the mound recolor their textures
 * ({@link FleshChunkModelMixin}, {@link FleshMoundModelMixin}). The mound created on landing gets a caster sync packet
 * so clients resolve its caster.
 */
@Mixin(FleshChunk.class)
public abstract class FleshChunkMixin extends Projectile {

    /**
     * Set only when createFleshMound builds a mound, and read right after addFreshEntity in the
     * same call. It keeps the last mound created, so an early return here cannot send an older
     * mound's packet.
     */
    @Unique
    private FleshMound torvotor$mound;

    private FleshChunkMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The blood trail, recolored by the caster registered for this entity.
     */
    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // The trail follows the caster registered for this chunk, so it can be recolored on the
        // client before the owner resolves.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }

    /**
     * The impact splatter, recolored by the owner.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // A non-living or absent owner is passed on as null.
        Entity owner = this.getOwner();
        LivingEntity living = owner instanceof LivingEntity livingOwner ? livingOwner : null;
        float hue = CasterRecolor.chosenHue(living, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }

    /**
     * Stashes the mound created in {@code createFleshMound} so its caster can be synced after it is added.
     */
    @Redirect(method = "createFleshMound", at = @At(value = "NEW", target = "Lnet/hazen/hazennstuff/Entity/Spells/Blood/ViolentRegurgitation/FleshChunk/FleshMound/FleshMound;"))
    private FleshMound torvotor$stashMound(Level level) {
        // Built exactly as the original constructor call would build it, with the same level; only
        // the reference is kept as well.
        this.torvotor$mound = new FleshMound(level);
        return this.torvotor$mound;
    }

    /**
     * Runs after addFreshEntity, so the mound is in the level and its trackers exist when the
     * packet is sent.
     */
    @Inject(method = "createFleshMound", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", shift = At.Shift.AFTER))
    private void torvotor$broadcastMoundCaster(Vec3 location, CallbackInfo ci) {
        Entity owner = this.getOwner();
        // Nothing is sent without an owner, so clients then have no registry entry for the mound.
        if (owner == null || this.torvotor$mound == null) return;
        // The packet binds the mound's UUID to the owner's UUID, which lets the mound model
        // resolve its caster on clients.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(this.torvotor$mound,
                new EntityCasterSyncPacket(this.torvotor$mound.getUUID(), owner.getUUID()));
    }

}
