/*
 * Gives a frost field's ambient particles a client-side tint: the first ambientParticles call
 * inside the entity's ambientParticles method gets a recolorable snowflake, whose hue comes from
 * the caster recorded against this entity's UUID.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.snowball.FrostField;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(FrostField.class)
public abstract class FrostFieldMixin extends Projectile {

        /**
         * Present only because a Java subclass of Projectile must call one of its constructors,
         * and extending Projectile lets the mixin call getUUID on itself.
         */
        private FrostFieldMixin(EntityType<? extends Projectile> entityType, Level level) {
                super(entityType, level);
        }

        @ModifyArg(method = "ambientParticles()V", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/entity/spells/AoeEntity;ambientParticles(Lnet/minecraft/core/particles/ParticleOptions;)V", ordinal = 0), index = 0)
        private ParticleOptions torvotor$recolorAmbient(ParticleOptions original) {
                // The caster id is looked up by this field's own UUID and passed to the client hue
                // lookup as returned.
                UUID casterId = EntityCasterRegistry.get(this.getUUID());
                float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
                return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
        }
}
