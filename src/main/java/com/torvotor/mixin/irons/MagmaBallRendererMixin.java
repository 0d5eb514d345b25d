/*
 * Recolors a fire bomb's orb and swirl textures with its caster's fire hue. Both hooks get the hue
 * from the same helper, which finds the caster by looking up the entity's UUID in
 * EntityCasterRegistry. The swirl also picks an animation frame from the entity's tick count.
 */
package com.torvotor.mixin.irons;

import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.magma_ball.FireBomb;
import io.redspace.ironsspellbooks.entity.spells.magma_ball.MagmaBallRenderer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MagmaBallRenderer.class)
public abstract class MagmaBallRendererMixin {

    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorOrb(FireBomb entity, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(entity);
        // The original texture is always replaced with the hue-keyed magma texture.
        cir.setReturnValue(TorvoTorTextures.MAGMA.at(hue));
    }

    @Inject(method = "getSwirlTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorSwirl(FireBomb entity, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(entity);
        // The frame cycles with the tick count; for example, if frames() were 8, a tickCount of 19
        // would give 19 % 8 = 3.
        int frame = entity.tickCount % TorvoTorTextures.MAGMA_SWIRL.frames();
        cir.setReturnValue(TorvoTorTextures.MAGMA_SWIRL.at(hue, frame));
    }

    /**
     * Because the orb and the swirl share this lookup, they always get the same hue for a given
     * entity.
     */
    private static float torvotor$hueFor(FireBomb entity) {
        java.util.UUID casterId =
                com.torvotor.client.EntityCasterRegistry.get(entity.getUUID());
        return com.torvotor.client.RecolorClientState.chosenHue(
                casterId, com.torvotor.RecolorSchool.FIRE);
    }
}
