/*
 * Hooks the first-evolution Thorns of Oblivion model's texture lookup. The location it returns is
 * replaced by a copy recolored with the NATURE hue, so the model body is tinted the same way as
 * the first-evolution layer above.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.evo_one.ThornsOfOblivionLevelOneModel;
import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionLevelOneItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ThornsOfOblivionLevelOneModel.class, remap = false)
public abstract class ThornsOfOblivionLevelOneModelMixin {
    /**
     * At RETURN the original lookup has already chosen its texture; cancellable is required so
     * setReturnValue may override it.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/thornsofoblivion/ThornsOfOblivionLevelOneItem;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ThornsOfOblivionLevelOneItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is looked up again on each texture request rather than stored in the mixin.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.NATURE);
        // Whatever location the model resolved, it is used as the source image for the recolor.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
