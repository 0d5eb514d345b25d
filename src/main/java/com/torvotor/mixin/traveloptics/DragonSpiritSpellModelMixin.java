/*
 * Post-processes the Dragon Spirit model's texture lookup: whatever location the original
 * getTextureResource computes is handed, with the entity, to
 * TravelopticsAquaClient.recolorTexture, and that result is returned instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity.DragonSpiritSpellEntity;
import com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity.DragonSpiritSpellModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Same recolor for Dragon Spirit's main model texture. */
@Mixin(value = DragonSpiritSpellModel.class, remap = false)
public abstract class DragonSpiritSpellModelMixin {

    /**
     * Injecting at RETURN exposes the original result through getReturnValue; cancellable must be
     * true or setReturnValue is refused.
     */
    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/dragon_spirit_spell_entity/DragonSpiritSpellEntity;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(
            DragonSpiritSpellEntity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // RETURN matches every return point, so each branch of the original method is recolored.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
