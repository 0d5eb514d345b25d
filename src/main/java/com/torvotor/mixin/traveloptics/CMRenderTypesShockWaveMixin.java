/*
 * Makes one Cataclysm render type build its texture state from the texture passed in by the
 * caller, instead of the fixed texture in the original code.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.CMRenderTypes;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Builds the render type's texture state-shard from the actually-requested texture,
 * ignoring the hardcoded one.
 */
@Mixin(value = CMRenderTypes.class, remap = false)
public abstract class CMRenderTypesShockWaveMixin {

    /**
     * The first three parameters are the arguments of the TextureStateShard constructor being
     * replaced. The last one is the captured argument of the enclosing lambda, which is the
     * texture the caller asked for.
     */
    @Redirect(method = "lambda$static$10", at = @At(value = "NEW", target = "Lnet/minecraft/client/renderer/RenderStateShard$TextureStateShard;"))
    private static RenderStateShard.TextureStateShard torvotor$useRequestedTexture(
            ResourceLocation hardcodedNativeTexture, boolean blur, boolean mipmap,
            ResourceLocation requestedTexture) {
        // blur and mipmap are kept as the original construction set them. Only the texture
        // location is swapped.
        return new RenderStateShard.TextureStateShard(requestedTexture, blur, mipmap);
    }
}
