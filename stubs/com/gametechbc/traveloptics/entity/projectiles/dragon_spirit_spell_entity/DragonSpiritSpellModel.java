// Stand-in for Traveloptics (not shipped with the mod): DragonSpiritSpellModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity;

import net.minecraft.resources.ResourceLocation;

public class DragonSpiritSpellModel {
    /**
     * Null here; real model returns a texture.
     */
    public ResourceLocation getTextureResource(DragonSpiritSpellEntity entity) {
        return null;
    }
}
