package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.root.RootEntity;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor Root's fog particles on removal. removeRoot() reads the
 * {@code ParticleHelper.ROOT_FOG} constant, so a {@code @Redirect} swaps in a
 * one-off {@link FogParticleOptions} built from the owning caster's
 * nature-school recolored base color.
 */
@Mixin(RootEntity.class)
public abstract class RootEntityMixin {
    /**
     * Base fog color passed to the nature recolor; the fog shows this hue when no other hue
     * applies.
     */
    private static final Vector3f ROOT_FOG_BASE_COLOR = new Vector3f(0.23921569f, 0.15686275f, 0.07058824f);

    @Redirect(method = "removeRoot",
              at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ROOT_FOG:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorRootFog() {
        // The root's owner comes from the client registry, filled by the caster sync packet; the
        // lookup can miss if that packet has not arrived.
        UUID casterId = EntityCasterRegistry.get(((RootEntity) (Object) this).getUUID());
        Vector3f color = RecolorClientState.recolorAsset(casterId, RecolorSchool.NATURE, ROOT_FOG_BASE_COLOR);
        // The second argument is the fog scale handed to FogParticleOptions.
        return new FogParticleOptions(color, 0.4f);
    }
}
