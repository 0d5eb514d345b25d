/*
 * Swaps the texture location the Amethyst Cluster projectile renderer returns for the one
 * TravelopticsAquaClient.recolorTexture derives from that location and the projectile being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Amethyst_Cluster_Projectile_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Amethyst_Cluster_Projectile_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Amethyst_Cluster_Projectile_Renderer.class, remap = false)
public abstract class AmethystClusterProjectileRendererMixin {

    /**
     * Runs at RETURN with cancellable set, so the original location is computed first and can then
     * be replaced.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Amethyst_Cluster_Projectile_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(Amethyst_Cluster_Projectile_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The entity is passed along with the location, so the result can depend on the individual
        // projectile rather than on a fixed school.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
