/*
 * Recolours the level-one Voidstrike Reaper model's texture to the ender school hue, passing
 * whatever getTextureResource returns through recolorTextureByHue with an explicit HueTextureMode.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_one.VoidstrikeReaperLevelOneModel;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelOneItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets TravelOptics' {@link VoidstrikeReaperLevelOneModel} to change texture resource.
 */
@Mixin(value = VoidstrikeReaperLevelOneModel.class, remap = false)
public abstract class VoidstrikeReaperLevelOneModelMixin {

    /**
     * Runs at each return of getTextureResource; the hue ignores the animatable, so every
     * level-one reaper gets the same colour for a given hueFor result.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperLevelOneItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VoidstrikeReaperLevelOneItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Recolour to the ender hue using the ramp mode.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // Unlike the reaper layer mixins, which use the two-argument overload, a mode is passed
        // explicitly here.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
