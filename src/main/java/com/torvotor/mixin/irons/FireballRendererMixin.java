/*
 * Overrides both texture getters of the fireball renderer at their return. The hue for each comes
 * from RecolorClientState, keyed by the projectile owner's UUID, and the core texture and animated
 * fire texture are looked up under that hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.fireball.FireballRenderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Swaps the fireball's core and fire textures for recolored ones in the owner's fire hue; an
 *  ownerless fireball passes NaN as its hue. */
@Mixin(FireballRenderer.class)
public class FireballRendererMixin {

    /**
     * The original texture is discarded, and the result depends only on the owner's hue.
     */
    @Inject(method = "getTextureLocation",
        at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorCore(Projectile entity, CallbackInfoReturnable<ResourceLocation> cir) {
        Entity owner = entity.getOwner();
        // Only a null owner yields NaN; any present owner is looked up by its UUID, whatever its
        // type.
        float hue = owner == null ? Float.NaN
            : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.FIRE);
        cir.setReturnValue(TorvoTorTextures.FIREBALL_CORE.at(hue));
    }

    @Inject(method = "getFireTextureLocation",
        at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorFire(Projectile entity, CallbackInfoReturnable<ResourceLocation> cir) {
        Entity owner = entity.getOwner();
        float hue = owner == null ? Float.NaN
            : RecolorClientState.chosenHue(owner.getUUID(), RecolorSchool.FIRE);
        // four animation frames, each held for two ticks
        int frame = (entity.tickCount / 2) % TorvoTorTextures.FIREBALL_FIRE.frames();
        // For example, with four frames, tickCount 9 gives 9 / 2 = 4 and 4 % 4 = 0, so the
        // animation restarts every eight ticks.
        cir.setReturnValue(TorvoTorTextures.FIREBALL_FIRE.at(hue, frame));
    }
}
