// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FieryDaggerModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.fiery_dagger;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class FieryDaggerModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/fiery_dagger.png");

    public ResourceLocation getTextureResource(FieryDaggerEntity animatable) {
        return TEXTURE;
    }

    public RenderType getRenderType(FieryDaggerEntity animatable, ResourceLocation texture) {
        return RenderType.entityCutoutNoCull(texture);
    }
}
