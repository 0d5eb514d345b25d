// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EchoingSwordModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.echoing_strikes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EchoingSwordModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/echoing_sword.png");

    public ResourceLocation getTextureResource(Entity animatable) {
        return TEXTURE;
    }
}
