/*
 * Replaces the Cursed Wraithblade model's texture with a recolored one as getTextureResource
 * returns. The hue comes from TravelopticsWeapons for the ICE school alone, not from whoever holds
 * the item.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.cursed_wraithblade.CursedWraithbladeItemModel;
import com.gametechbc.traveloptics.item.bossweapon.cursedwraithblade.CursedWraithbladeItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cursed Wraithblade (Ice). Recolors the GeckoLib model's texture to the
 * Ice weapon hue, leaving gold areas untouched.
 */
@Mixin(value = CursedWraithbladeItemModel.class, remap = false)
public abstract class CursedWraithbladeItemModelMixin {

    /**
     * Injecting at RETURN lets the handler read the texture the model chose. The cancellable flag
     * is required for setReturnValue to replace that texture.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/cursedwraithblade/CursedWraithbladeItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void torvotor$recolorTexture(CursedWraithbladeItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The recolor starts from the original return value, so any texture the model selects
        // still flows through. Because the hue depends only on the ICE school, the result does not
        // vary with the wielder.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureExcludeGold(
                cir.getReturnValue(),
                TravelopticsWeapons.hueFor(RecolorSchool.ICE)));
    }
}
