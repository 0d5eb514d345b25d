package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.particle.RecolorableDragonBreathOptions;

import io.redspace.ironsspellbooks.entity.spells.dragon_breath.DragonBreathPool;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolours the particles of the Dragon Breath pool with the caster's chosen
 * ender hue.
 *
 * <p>The pool's particle comes from {@code getParticle()}; its return value is
 * replaced with a {@link RecolorableDragonBreathOptions} carrying the recoloured
 * colour.
 *
 * <p>This is a sibling of {@link DragonBreathProjectileMixin}, which handles the
 * particles of the breath projectile itself.
 */
@Mixin(DragonBreathPool.class)
public abstract class DragonBreathPoolMixin extends Projectile {

    /**
     * Mixin classes are never instantiated; this constructor exists only so the class compiles
     * against Projectile and gives access to getUUID and random.
     */
    private DragonBreathPoolMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs at RETURN so whatever particle the pool picked is discarded; a new colour is rolled on
     * every call, so particles of one pool vary within the same red and blue ranges.
     */
    @Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorDragonBreath(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
        // native colour: random red and blue channels with no green
        UUID casterId = EntityCasterRegistry.get(getUUID());
        // Red is drawn from roughly 0.72 to 0.87 and blue from 0.82 to 0.98, with green fixed at
        // zero; these ranges are duplicated in the projectile mixin and must change together.
        float r = Mth.nextFloat(random, 0.7176471f, 0.8745098f);
        float b = Mth.nextFloat(random, 0.8235294f, 0.9764706f);
        org.joml.Vector3f nativeColor = new org.joml.Vector3f(r, 0.0f, b);

        org.joml.Vector3f recolored = com.torvotor.client.RecolorClientState.recolorAsset(
            casterId, RecolorSchool.ENDER, nativeColor
        );
        // the same wrapper class is used by the projectile mixin
        cir.setReturnValue(Optional.of(new RecolorableDragonBreathOptions(recolored)));
    }
}
