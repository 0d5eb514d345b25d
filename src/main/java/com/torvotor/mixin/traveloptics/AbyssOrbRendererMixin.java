/*
 * Gives the Abyss Orb a texture recolored for each entity at two points: the location that
 * getTextureLocation returns, and the static RENDER_TYPE that render reads. For the second point,
 * the orb's base texture is fetched through AbyssOrbRendererAccessor and recolored for the entity
 * being drawn. It is then wrapped in an entityCutoutNoCull render type, which is kept in a static
 * map keyed by the recolored location. Every renderer instance shares that map, so the original
 * RENDER_TYPE value is bypassed entirely.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Abyss_Orb_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Orb_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-tints the Leviathan's Abyss Orb texture through the shared
 * {@code recolorTexture} pipeline, both where {@code getTextureLocation} returns it
 * and where {@code render} uses the static {@code RENDER_TYPE}.
 *
 * <p>Client-only; targets {@link Abyss_Orb_Renderer} directly (remap=false for
 * Cataclysm).
 */
@Mixin(value = Abyss_Orb_Renderer.class, remap = false)
public abstract class AbyssOrbRendererMixin {

    /** Body texture returned by {@code getTextureLocation}. */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/"
            + "BossMonsters/The_Leviathan/Abyss_Orb_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Abyss_Orb_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // cancellable = true is required for setReturnValue. The input is whatever the original
        // getTextureLocation returned, so a change to that method's result still gets recolored.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /** One render type per recolored texture, built once and reused. */
    @Unique
    private static final Map<ResourceLocation, RenderType> torvotor$RENDER_TYPES =
            new ConcurrentHashMap<>();

    /**
     * RENDER_TYPE is static, so the handler receives no owner object; its parameters are render's
     * own arguments, and that is how the entity reaches it. With no ordinal, every read of
     * RENDER_TYPE in render is replaced.
     */
    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/"
            + "BossMonsters/The_Leviathan/Abyss_Orb_Entity;FFLcom/mojang/blaze3d/vertex/"
            + "PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD", target = "Lcom/github/L_Ender/cataclysm/client/render/"
                    + "entity/Abyss_Orb_Renderer;RENDER_TYPE:Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorRenderType(Abyss_Orb_Entity entity, float yaw, float partialTicks,
                                                       PoseStack poseStack,
                                                       MultiBufferSource bufferSource,
                                                       int packedLight) {
        // The recolor starts from TEXTURE_LOCATION rather than from anything inside the original
        // RENDER_TYPE. The orb's render type is therefore rebuilt around that texture.
        ResourceLocation recolored = TravelopticsAquaClient.recolorTexture(
                AbyssOrbRendererAccessor.torvotor$orbTexture(), entity);
        // computeIfAbsent builds a render type only the first time a recolored location appears,
        // and returns the stored one after that. Two orbs that map to the same location therefore
        // share one instance. Nothing removes entries, so the map keeps one entry for each
        // distinct location it has seen. ConcurrentHashMap makes the check and the insert atomic
        // for each key.
        return torvotor$RENDER_TYPES.computeIfAbsent(recolored, RenderType::entityCutoutNoCull);
    }
}
