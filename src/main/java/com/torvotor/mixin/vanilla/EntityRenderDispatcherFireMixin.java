/*
 * Swaps the flame sprites an entity's burning overlay draws. Each redirect reads the entity's fire
 * bucket and takes that bucket's sprite, or the vanilla material when the bucket is empty.
 */
package com.torvotor.mixin.vanilla;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.client.RecolorFireSprites;
import com.torvotor.fire.FireBucketHolder;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * An entity burning with a recoloured fire (its synced fire bucket, see {@link EntityFireBucketMixin})
 * shows that bucket's flames; native fire keeps the vanilla sprites.
 */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherFireMixin {

    /**
     * Replaces the first `sprite()` call in `renderFlame`; after the material it receives that
     * method's own arguments, which supply the entity.
     */
    @Redirect(method = "renderFlame", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;", ordinal = 0))
    private TextureAtlasSprite torvotor$bucketFire0(Material fire0, PoseStack poseStack, MultiBufferSource buffer, Entity entity, Quaternionf quaternion) {
        String bucket = torvotor$bucket(entity);
        return (bucket.isEmpty() ? fire0 : RecolorFireSprites.sprite0(bucket)).sprite();
    }

    /**
     * The same for the second `sprite()` call, the second flame layer.
     */
    @Redirect(method = "renderFlame", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;", ordinal = 1))
    private TextureAtlasSprite torvotor$bucketFire1(Material fire1, PoseStack poseStack, MultiBufferSource buffer, Entity entity, Quaternionf quaternion) {
        String bucket = torvotor$bucket(entity);
        return (bucket.isEmpty() ? fire1 : RecolorFireSprites.sprite1(bucket)).sprite();
    }

    /**
     * Entities that carry no bucket read as empty, so they keep vanilla fire.
     */
    private static String torvotor$bucket(Entity entity) {
        return entity instanceof FireBucketHolder holder ? holder.getFireBucket() : "";
    }
}
