// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FrozenHumanoidRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.mobs.frozen_humanoid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class FrozenHumanoidRenderer {
    boolean rectangular;

    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/frozen_humanoid.png");

    public ResourceLocation getTextureLocation(LivingEntity entity) {
        return TEXTURE;
    }
}
