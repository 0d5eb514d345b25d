// Stand-in for AzureLib (not shipped with the mod): AzRendererConfig, how a renderer finds an animatable's texture and render type.
package mod.azure.azurelib.common.render;

import java.util.function.BiFunction;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class AzRendererConfig<T> {
    private final BiFunction<Entity, T, ResourceLocation> textureLocation;

    public AzRendererConfig(BiFunction<Entity, T, ResourceLocation> textureLocation) {
        this.textureLocation = textureLocation;
    }

    public ResourceLocation textureLocation(Entity entity, T animatable) {
        return textureLocation.apply(entity, animatable);
    }

    public RenderType getRenderType(Entity entity, T animatable) {
        return RenderType.entityCutoutNoCull(textureLocation(entity, animatable));
    }
}
